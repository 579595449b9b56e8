/*
 * Runs one of five actions chosen by the kind byte given at construction. Kind 0 checks whether
 * audio can play and returns an AudioCheckResult naming the first obstacle it finds, or null when
 * it finds none. Kinds 1 and 2 open web pages, kind 3 opens the subscription screen, and every
 * other kind opens the contact screen. The four screen-opening actions swallow any failure and
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.UserManager;

import com.zoho.assist.app.mobile.ContactUsActivity;
import com.zoho.assist.app.mobile.SubscriptionActivity;
import com.zoho.assist.app.mobile.ZAssistApplication;

public final class AudioActions implements Function0 {
    public final byte kind;
    public final Context context;

    public AudioActions(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    public AudioActions(ZAssistApplication zAssistApplication, Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Context context = this.context;
        switch (b) {
            case 0:
                {
                    // Services are looked up on the application context. Either manager may be
                    // null, and any check below that needs a missing manager is skipped.
                    Context applicationContext = context.getApplicationContext();
                    UserManager userManager = (UserManager) applicationContext.getSystemService("user");
                    AudioManager audioManager = (AudioManager) applicationContext.getSystemService("audio");
                    AudioCheckResult result;
                    // Checks run in a fixed order and the first match wins: the unmute
                    // restriction, then volume locked at zero (needs both managers, the
                    // restriction and stream 3 at volume 0), then no output devices, then the
                    // track probe.
                    if (userManager != null && userManager.hasUserRestriction("no_unmute_device")) {
                        result = new AudioCheckResult(AudioCheckReason.UNMUTE_RESTRICTED);
                    } else if (audioManager != null && userManager != null
                            && userManager.hasUserRestriction("no_adjust_volume")
                            && audioManager.getStreamVolume(3) == 0) {
                        result = new AudioCheckResult(AudioCheckReason.VOLUME_LOCKED_AT_ZERO);
                    } else {
                        // With no AudioManager the device check is skipped and the probe still
                        // runs; an empty device array returns at once without probing.
                        if (audioManager != null) {
                            AudioDeviceInfo[] devices = audioManager.getDevices(2);
                            if (devices.length == 0) {
                                return new AudioCheckResult(AudioCheckReason.NO_OUTPUT_DEVICE);
                            }
                        }
                        // Probe whether a 48 kHz stereo PCM track can be created
                        Object built;
                        // An exception from the builder is captured as a ResultFailure instead of
                        // being thrown, so a rejected format becomes TRACK_REJECTED.
                        try {
                            built = new AudioTrack.Builder()
                                    .setAudioFormat(new AudioFormat.Builder().setSampleRate(48000).setChannelMask(4)
                                    .setEncoding(2).build()).setTransferMode(1).build();
                        } catch (Throwable e) {
                            built = new ResultFailure(e);
                        }
                        AudioTrack audioTrack = (AudioTrack) (built instanceof ResultFailure ? null : built);
                        boolean usable = false;
                        if (audioTrack != null) {
                            // The track counts as usable only when its state is 1. It is released
                            // right away in either case because it exists only for this test.
                            usable = audioTrack.getState() == 1;
                            audioTrack.release();
                        }
                        result = usable ? null : new AudioCheckResult(AudioCheckReason.TRACK_REJECTED);
                    }
                    return result;
                }
            case 1:
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/kb/unable-to-control-mac-devices-above-10.14.html")));
                } catch (Throwable unused) {
                }
                return unitValue;
            case 2:
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/kb/why-is-network-statistics-important.html")));
                } catch (Throwable unused1) {
                }
                return unitValue;
            case 3:
                try {
                    String planSlug = UiSupport.cachedLabel;
                    Intent intent = new Intent(context, SubscriptionActivity.class);
                    // The plan filter extra is added only when a cached label exists; otherwise
                    // the screen opens unfiltered.
                    if (planSlug != null) {
                        intent.putExtra("plan_filter", PlanFilter.forPlan(planSlug));
                    }
                    context.startActivity(intent);
                } catch (Throwable unused2) {
                }
                return unitValue;
            default:
                // Kind is a signed byte, so negative values and anything above 3 land here.
                try {
                    context.startActivity(new Intent(context, ContactUsActivity.class).addFlags(268435456));
                } catch (Throwable unused3) {
                }
                return unitValue;
        }
    }
}
