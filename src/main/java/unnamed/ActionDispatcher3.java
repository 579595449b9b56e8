/*
 * Kotlin one-argument function keyed by a variant byte. Its switch has only a default branch, so
 * invoke ignores its argument and throws IllegalArgumentException naming the variant for every
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.zoho.assist.app.mobile.core.push.PendingNotification;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import okhttp3.OkHttpClient;

public final class ActionDispatcher3 implements Function1 {

    public final byte variant;

    public ActionDispatcher3(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            default:
                // For example, variant 3 gives the message "kind 3 belongs to
                // LibraryActionDispatcher3".
                throw new IllegalArgumentException("kind " + this.variant + " belongs to LibraryActionDispatcher3");
        }
    }
}
