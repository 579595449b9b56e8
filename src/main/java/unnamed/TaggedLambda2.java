package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.auth.HttpAuthHeader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import okhttp3.internal.cache.DiskLruCache;

/**
 * One Function1 that runs a different body for each value of kind, with payload as the captured
 * value. Each case casts payload and the argument to its own types, so a payload of the wrong type
 * fails with ClassCastException. Any kind above 28 falls through to the default case.
 */
public final class TaggedLambda2 implements Function1 {
    public final byte kind;
    public final Object payload;

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 1:
                return ContentTypeMergeStrategy.Companion.Default$lambda$0$1((kotlin.sequences.Sequence) payload, (ContentType) p);
            default:
                throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryTaggedLambda2");
        }
    }

    public TaggedLambda2(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
