/*
 * onAudioPacket receives each ZP1 packet and counts it for diagnostics. While playing, it checks
 * the packet's shape against the open codec, opens or swaps decoders through switchCodec and
 * openDecoder, decodes the packet and writes the PCM to the AudioRenderer's track. openDecoder
 * resets the packet and error counters that checkNoOutput reads to decide on a fallback switch.
 * Failures that end playback go through releaseAudio, which clears playing and frees the audio
 * focus, the track and the CN=4 client. Listener events are posted to the main looper with
 * postToMain, and level and health summaries are logged every 250 frames.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Decodes incoming ZP1 audio packets (Opus or AAC) with MediaCodec and plays the PCM
 * through an AudioTrack.
 *
 * <p>The decoder is opened on the first packet for the negotiated codec. It is replaced
 * when later packets are shaped like the other codec (an ADTS frame while decoding Opus,
 * or ten mismatching packets after a matching one), or when the live decoder produces
 * no audio or mostly errors.
 */
public final class RemoteAudioPlayer {
    public static final RemoteAudioPlayerCompanion Companion = new RemoteAudioPlayerCompanion();

    public final Logger2 logger;
    public final ObserverHolder listener;
    public final SessionHandle decoderFactory;

    /**
     * One worker thread shared with the CN=4 client; delayed tasks are dropped on shutdown, and
     * cancelled tasks leave the queue at once.
     */
    public final ScheduledThreadPoolExecutor executor;

    /** Android main-thread handler; listener events are posted here. */
    public final Handler mainHandler;

    /**
     * Only its discardedBytes is read here, shown as resyncBytes in the periodic summary.
     */
    public final LineSyncBuffer counters = new LineSyncBuffer();

    /** Last packet received while playing; used to pick the fallback codec. */
    public byte[] lastPacket;
    /**
     * While false, onAudioPacket still counts and reports packets but neither stores nor decodes
     * them; releaseAudio clears it.
     */
    public boolean playing;
    /**
     * packetsDecoded, samplesDecoded and errorPackets form the window that checkNoOutput judges;
     * openDecoder zeroes them, and checkNoOutput restarts them every 50 healthy packets.
     */
    public int packetsDecoded;
    public long samplesDecoded;
    public int errorPackets;
    /** Latch so the no-output fallback fires once until the packet counters roll over. */
    public boolean noOutputReported;

    public final LineSyncBuffer secondaryCounters = new LineSyncBuffer();

    /** Owns the AudioTrack, the PCM format and the dropped-sample count. */
    public final AudioRenderer audioRenderer;
    public final RemoteAudioCn4Client sessionController;
    /**
     * Mismatching packets are counted only after a packet matching the open codec has been seen
     * since that decoder opened; a match resets shapeCount.
     */
    public boolean shapeMatched;
    public int shapeCount;

    /**
     * Counts every packet, including those received while not playing, and drives the 250-frame
     * summary.
     */
    public long frames;

    /** Never cleared; the periodic summary shows lifetime totals. */
    public long decodeErrorCount;

    public boolean firstFrameSeen;

    /**
     * RMS and peak accumulators for the current summary window, reset after each summary.
     */
    public long rmsSamples;
    public double sumSquares;
    public int peakSample;

    /** The live decoder, null until the first packet arrives or after a codec switch. */
    public EncodedFormat decoder;
    /**
     * The config the live decoder was opened with; its codec is also the old codec reported on a
     * switch.
     */
    public CodecConfig codecConfig;

    public boolean started;
    public boolean stopped;

    /** Set once the CN=4 audio socket was refused and the audio is taken from the primary socket instead. */
    public boolean usingPrimarySocket;

    /** The CN=4 backoff counter; the CN=4 client resets it when a ready connection is lost. */
    public final Cn4Backoff cn4Backoff = new Cn4Backoff();

    public RemoteAudioPlayer(
            Context context,
            SessionHandle signaling,
            ObserverHolder listener,
            Logger2 logger,
            SessionHandle decoderFactory
    ) {
        this.logger = logger;
        this.listener = listener;
        this.decoderFactory = decoderFactory;
        // One core thread, with threads made by KindThreadFactory.
        ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(
                1, new KindThreadFactory((byte) 1));
        exec.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        exec.setRemoveOnCancelPolicy(true);
        this.executor = exec;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.audioRenderer = new AudioRenderer(
                context, logger, new RendererCallback(this, (byte) 0));

        // The CN=4 client runs on the same single-thread executor, so its tasks and executeAsync
        // tasks run one at a time.
        this.sessionController = new RemoteAudioCn4Client(
                context, signaling, executor, logger,
                new SessionHandle((byte) 15, this));
    }

    /**
     * Switches to the other codec once when the live decoder has produced no audio after
     * 15 packets or fails on at least half of them; otherwise the counters restart every
     * 50 packets.
     */
    public final void checkNoOutput() {
        // There is nothing to judge until a decoder config and a played packet both exist.
        final CodecConfig inferred = codecConfig;
        if (inferred == null) {
            return;
        }
        final CodecType inferredCodec = inferred.codec;
        final byte[] pkt = lastPacket;
        if (pkt == null) {
            return;
        }
        // Dead means at least 15 packets and no samples at all, for example 15 packets that each
        // decoded to an empty array.
        boolean dead = packetsDecoded >= 15 && samplesDecoded == 0;
        // Erroring needs at least 5 failures on half or more of the packets. 5 errors in 10
        // packets qualify (10 >= 10); 5 errors in 11 packets do not (10 < 11).
        boolean erroring = errorPackets >= 5 && errorPackets * 2 >= packetsDecoded;
        if (!dead && !erroring) {
            // A healthy window of 50 packets restarts the counters and clears the latch, so old
            // failures cannot add up over a long session.
            if (packetsDecoded >= 50) {
                packetsDecoded = 0;
                samplesDecoded = 0;
                errorPackets = 0;
                noOutputReported = false;
            }
            return;
        }
        // openDecoder does not clear the latch. After a fallback switch, a failing new decoder
        // cannot trigger another switch until a healthy 50-packet window passes.
        if (noOutputReported) {
            return;
        }
        noOutputReported = true;
        CodecConfig fallback;
        // Ordinal 0 falls back to raw (non-ADTS) AAC derived from the last packet, and ordinal 1
        // falls back to Opus; any other codec is reported and ignored.
        switch (inferredCodec.ordinal()) {
            case 0:
                // Raw AAC frames start with a mono (0x00) or stereo (0x20) element.
                Integer channels = null;
                if (pkt.length >= 2) {
                    // Masking the low bit maps 0x00 and 0x01 to mono, and 0x20 and 0x21 to stereo.
                    // Any other first byte, or a packet shorter than two bytes, keeps the default
                    // channel count.
                    int firstByte = pkt[0] & 0xFE;
                    if (firstByte == 0) {
                        channels = 1;
                    } else if (firstByte == 0x20) {
                        channels = 2;
                    }
                }
                AacConfig defaults = AacConfig.DEFAULT;
                int channelCount = channels != null ? channels.intValue() : defaults.channelCount;
                // Only the channel count may differ from the default AAC config; profile and
                // sample rate stay as they are.
                AacConfig dynamic = new AacConfig(defaults.profile, defaults.sampleRate, channelCount);
                fallback = new CodecConfig(CodecType.AAC, dynamic, false);
                break;
            case 1:
                fallback = new CodecConfig(CodecType.OPUS, null, false);
                break;
            default:
                Errors2.reportUnexpected();
                return;
        }
        switchCodec(fallback, pkt, "decode_failure",
                inferredCodec + " produced no audio after " + packetsDecoded
                        + " packets (" + errorPackets + " errors)");
    }

    /** Runs {@code action} against the listener on the Android main looper. */
    public final void postToMain(Function1 action) {
        // SwitchRunnable receives both the action and the listener, so the action runs on the main
        // thread rather than on the caller's thread.
        mainHandler.post(new SwitchRunnable(action, listener, (byte) 18));
    }

    public final void onAudioPacket(byte[] zp1) {
        // Counted before the playing check, so packets that arrive while stopped still count
        // toward frames and diagnostics.
        frames++;
        // The diagnostics counters change only while a diagnostics session is active.
        if (SessionDiagnostics.activeSession != null) {
            long length = zp1.length;
            SessionDiagnostics.audioSeen = true;
            SessionDiagnostics.audioFrames.incrementAndGet();
            SessionDiagnostics.audioBytes.addAndGet(length);
            SessionDiagnostics.intervalFrames.incrementAndGet();
            SessionDiagnostics.intervalBytes.addAndGet(length);
            SessionDiagnostics.refresh();
        }
        // Logged and announced to the listener once, on the very first packet, even when not
        // playing.
        if (!firstFrameSeen) {
            firstFrameSeen = true;
            logger.d("RemoteAudioPlayer", "first ZP1 frame (" + zp1.length + "B) — pipeline ready");
            SessionDiagnostics.logEvent("first ZP1 frame " + zp1.length + "B — pipeline ready");
            postToMain(new OpcodeDispatcher((byte) 16));
        }
        if (!playing) return;

        // Kept for checkNoOutput, which needs a packet to derive the fallback config.
        this.lastPacket = zp1;

        // Compare the packet's shape with the open decoder's codec and switch when they disagree.
        CodecConfig codecConfigForPacket = this.codecConfig;
        // Shape checks need an open decoder; the very first packet goes straight to the opening
        // step below.
        if (decoder != null && codecConfigForPacket != null) {
            CodecType inferred = codecConfigForPacket.codec;
            // A non-null header at offset 0 means the packet is an ADTS frame that carries its own
            // AAC config.
            AdtsHeader adtsHeader = CodecParser.parseAdtsHeader(0, zp1);
            boolean isAdts = adtsHeader != null;
            // An ADTS frame switches away from Opus at once, without waiting for the 10-packet
            // rule below, and the header's config is used with ADTS enabled.
            if (inferred == CodecType.OPUS && isAdts) {
                switchCodec(
                        new CodecConfig(CodecType.AAC, adtsHeader.aacConfig, true),
                        zp1, "adts_frame",
                        "ADTS frame while decoding Opus");
                // A failed open calls releaseAudio, which clears playing, so the packet is
                // dropped.
                if (!playing) return;
            } else {
                // Raw AAC frames start with a mono (0x00) or stereo (0x20) element.
                boolean rawAac = false;
                if (zp1.length >= 2) {
                    int firstByte = zp1[0] & 0xFE;
                    if (firstByte == 0 || firstByte == 0x20) {
                        rawAac = true;
                    }
                }
                // Each codec expects its own shape: Opus expects neither an ADTS header nor the
                // raw-AAC first byte, ADTS AAC expects a header, and raw AAC expects the
                // first-byte pattern. An Opus packet starting with 0x00, 0x01, 0x20 or 0x21
                // therefore counts as a mismatch.
                boolean shape = isAdts || rawAac;
                boolean shapeMatches;
                if (inferred == CodecType.OPUS) {
                    shapeMatches = !shape;
                } else if (codecConfigForPacket.adts) {
                    shapeMatches = isAdts;
                } else {
                    shapeMatches = rawAac;
                }
                if (shapeMatches) {
                    shapeCount = 0;
                    shapeMatched = true;
                } else if (shapeMatched) {
                    shapeCount++;
                    // After a match, 10 mismatches in a row switch the codec; a single matching
                    // packet in between restarts the count at 0.
                    if (shapeCount >= 10) {
                        // The other codec of the pair is assumed, and parseCodecConfig builds its
                        // config from this packet.
                        CodecType detected = inferred == CodecType.OPUS ? CodecType.AAC : CodecType.OPUS;
                        switchCodec(
                                CodecParser.parseCodecConfig(zp1, detected), zp1,
                                "packet_shape",
                                "10 packets shaped like " + detected);
                        if (!playing) return;
                    }
                }
            }
        }

        // Open a decoder for the negotiated codec on the first packet.
        EncodedFormat existingDecoder = decoder;
        EncodedFormat decoder;
        if (existingDecoder != null) {
            decoder = existingDecoder;
        } else {
            // A Failure2 result and a thrown exception both leave the negotiated codec null, and
            // parseCodecConfig receives it either way.
            CodecType nullable = null;
            try {
                Object raw = ((RemoteAudioController) decoderFactory.target).negotiateCodec();
                if (!(raw instanceof Failure2)) nullable = (CodecType) raw;
            } catch (Throwable ignored) { nullable = null; }
            CodecConfig codecConfig = CodecParser.parseCodecConfig(zp1, nullable);
            // resetRetry true makes the codec-change event report no previous codec. A null return
            // means audio was already released, so the packet is dropped.
            decoder = openDecoder(codecConfig, zp1, nullable, "first_packet", true);
            if (decoder == null) return;
        }

        // Incremented before decoding, so failed packets also count in the window and the error
        // ratio compares failures with all attempts.
        packetsDecoded++;
        short[] samples;
        try {
            samples = decoder.decode(zp1);
        } catch (Throwable t) {
            if (SessionDiagnostics.activeSession != null) {
                SessionDiagnostics.audioDecodeErrors.incrementAndGet();
            }
            // The post-increment compares the old value, so only the first failure since
            // construction logs a stack trace.
            if (decodeErrorCount++ == 0) {
                // Stack trace only for the first failure; the periodic summary
                // reports the running count.
                logger.error("RemoteAudioPlayer", "decode failed — discarding frame", t);
            }
            errorPackets++;
            // A failure can itself trigger the fallback switch before the packet is dropped.
            checkNoOutput();
            return;
        }
        this.samplesDecoded += samples.length;
        // Squares are summed as doubles to avoid integer overflow. The peak tracks the largest
        // magnitude, and -s is computed as an int, so -32768 gives 32768.
        for (short s : samples) {
            sumSquares += (double) s * (double) s;
            if (s > this.peakSample) {
                this.peakSample = s;
            }
            else if (-s > this.peakSample) {
                this.peakSample = -s;
            }
        }
        this.rmsSamples += samples.length;
        // Also checked after every successful decode, so a decoder that returns only empty arrays
        // is caught by the 15-packet rule.
        checkNoOutput();

        // Empty output skips the renderer entirely.
        if (samples.length != 0) {
            AudioRenderer audioRenderer = this.audioRenderer;
            ChannelConfig format = decoder.format;
            boolean written;
            writing: {
                // With no track open, the samples are skipped and still treated as written; only a
                // failed rebuild ends playback.
                if (audioRenderer.audioTrack != null) {
                    // A decoder format that differs from the track's format rebuilds the track
                    // before writing; if the rebuild fails, the packet ends playback below.
                    if (!format.equals(audioRenderer.format)) {
                        audioRenderer.logger.d("RemoteAudioRenderer",
                                "PCM format " + audioRenderer.format + " -> " + format + " — reopening AudioTrack");
                        ChannelConfig previous = audioRenderer.format;
                        SessionDiagnostics.logEvent("PCM format " + previous.sampleRate + "Hz/" + previous.channelCount
                                + "ch -> " + format.sampleRate + "Hz/" + format.channelCount + "ch");
                        audioRenderer.format = format;
                        if (!audioRenderer.rebuildTrack()) {
                            written = false;
                            break writing;
                        }
                    }
                    AudioTrack track = audioRenderer.audioTrack;
                    if (track != null) {
                        // The non-blocking write returns how many shorts were queued, possibly
                        // fewer than offered, or a negative error code.
                        int write = track.write(samples, 0, samples.length, AudioTrack.WRITE_NON_BLOCKING);
                        // Only a dead track is rebuilt, and the rebuild's result decides whether
                        // playback goes on.
                        if (write == AudioTrack.ERROR_DEAD_OBJECT) {
                            audioRenderer.logger.error("RemoteAudioRenderer", "AudioTrack dead — rebuilding", null);
                            SessionDiagnostics.logEvent("AudioTrack dead — rebuilding");
                            written = audioRenderer.rebuildTrack();
                        } else {
                            // Other negative codes are logged but are not fatal, so written stays
                            // true.
                            if (write < 0) {
                                audioRenderer.logger.error("RemoteAudioRenderer", "AudioTrack.write error " + write, null);
                            } else {
                                if (write < samples.length) {
                                    // For example, offering 960 shorts and queuing 700 adds 260 to
                                    // droppedSamples.
                                    audioRenderer.droppedSamples += (long) (samples.length - write);
                                }
                                // Start playback once a few buffers are queued.
                                if (!audioRenderer.started && ++audioRenderer.writeCount >= 3) {
                                    track.play();
                                    audioRenderer.started = true;
                                }
                            }
                            written = true;
                        }
                    } else {
                        written = true;
                    }
                } else {
                    written = true;
                }
            }
            // A track that cannot be recovered stops audio and tells the listener.
            if (!written) {
                SessionDiagnostics.logEvent("AudioTrack died and could not be rebuilt");
                releaseAudio();
                postToMain(new OpcodeDispatcher((byte) 17));
                return;
            }
        }

        // Periodic level and health summary every 250 frames.
        if (frames % 250 == 0) {
            long droppedSamples = audioRenderer.droppedSamples;
            if (SessionDiagnostics.activeSession != null) {
                SessionDiagnostics.audioDroppedSamples = droppedSamples;
            }
            // Root mean square over the window: samples 100 and -100 give sqrt(20000 / 2) = 100,
            // and an empty window reports 0.
            int rms = rmsSamples > 0 ? (int) Math.sqrt(sumSquares / rmsSamples) : 0;
            int peak = peakSample;
            long sampleCount = rmsSamples;
            if (SessionDiagnostics.activeSession != null) {
                int previousRms = SessionDiagnostics.audioRms;
                // A negative stored level counts as no earlier level, and a level below 50 counts
                // as silent. A change from 60 to 40 logs a line; a change from 40 to 30 does not.
                boolean firstLevel = previousRms < 0;
                boolean wasSilent = previousRms >= 0 && previousRms < 50;
                boolean silent = rms < 50;
                SessionDiagnostics.audioRms = rms;
                SessionDiagnostics.audioPeak = peak;
                // Logged only for the first level and when it crosses the silence threshold.
                if (firstLevel || silent != wasSilent) {
                    String silentSuffix = silent ? " (silent)" : "";
                    SessionDiagnostics.logLine("AUDIO level rms=" + rms + " peak=" + peak
                            + " samples=" + sampleCount + silentSuffix);
                }
            }
            logger.info(
                    "RemoteAudioPlayer",
                    "pcm level rms=" + rms
                            + " peak=" + peak
                            + " samples=" + sampleCount
                            + " format=" + (decoder.format));
            // The level accumulators restart for each window, while frames, decodeErrorCount and
            // droppedSamples stay cumulative.
            sumSquares = 0;
            rmsSamples = 0;
            peakSample = 0;

            logger.info(
                    "RemoteAudioPlayer",
                    "frames=" + frames
                            + " decodeErrors=" + decodeErrorCount
                            + " droppedSamples=" + droppedSamples
                            + " resyncBytes=" + counters.discardedBytes
            );
        }
    }

    public final EncodedFormat openDecoder(
            CodecConfig codecConfig, byte[] probePacket, CodecType assumed, String reason, boolean resetRetry) {
        // Captured before codecConfig is overwritten, so a switch can report the codec it
        // replaced.
        CodecType old = this.codecConfig == null ? null : this.codecConfig.codec;
        this.codecConfig = codecConfig;
        // Shape tracking and the checkNoOutput window restart for the new decoder;
        // noOutputReported is left unchanged.
        this.shapeMatched = false;
        this.shapeCount = 0;
        this.packetsDecoded = 0;
        this.samplesDecoded = 0;
        this.errorPackets = 0;
        // The formatted first bytes appear both in the debug log and in the diagnostics codec
        // summary.
        String firstBytes = CollectionsKt.joinToString(aq.k0(8, probePacket), " ", "", "", -1, "...", new OpcodeDispatcher((byte) 18));
        Logger2 logger = this.logger;
        logger.d("RemoteAudioPlayer", "decoder open codec=" + codecConfig.codec + " adts=" + codecConfig.adts + " aac=" + codecConfig.aacConfig + " expected=" + assumed + " reason=" + reason + " packet=" + probePacket.length + "B [" + firstBytes + "]");
        AacConfig aacConfig = codecConfig.aacConfig;
        ChannelConfig format;
        // AAC configs carry their own rate and channels; Opus has no AAC config and uses the
        // default format.
        if (aacConfig != null) {
            format = new ChannelConfig(aacConfig.sampleRate, aacConfig.channelCount);
        } else {
            format = ChannelConfig.DEFAULT;
        }
        String codecSummary = codecConfig.codec + (codecConfig.adts ? " ADTS" : "") + " " + format.sampleRate + "Hz/" + format.channelCount + "ch expected=" + assumed + " first=[" + firstBytes + "]";
        if (SessionDiagnostics.activeSession != null) {
            SessionDiagnostics.audioSeen = true;
            SessionDiagnostics.audioCodec = codecSummary;
            SessionDiagnostics.logLine("AUDIO codec=".concat(codecSummary));
        }
        try {
            // On success the decoder becomes live, and the listener gets a codec-change event with
            // the old, new and expected codecs, the reason and the ADTS flag.
            EncodedFormat decoder = AudioDecoders.factory.open(codecConfig.codec, codecConfig.aacConfig, codecConfig.adts);
            this.decoder = decoder;
            postToMain(new EventWrapper((byte) 8, new RemoteAudioCodecChange(!resetRetry
                            ? old : null, codecConfig.codec, assumed, reason, codecConfig.adts)));
            return decoder;
        } catch (SessionRejectedException exception) {
            this.logger.warn("RemoteAudioPlayer", "no " + codecConfig.codec + " decoder on this device", exception);
            SessionDiagnostics.logEvent("no " + codecConfig.codec + " decoder on this device: " + exception.getMessage());
            releaseAudio();
            this.postToMain(new AudioFailureEvent(exception, (byte) 1));
        } catch (Throwable throwable) {
            EncodingException2 failure = new EncodingException2(throwable);
            releaseAudio();
            this.postToMain(new EventWrapper((byte) 9, failure));
        }
        // Null tells onAudioPacket to drop the packet; playing is already false by then.
        return null;
    }

    /** Post to executor — no-op if already shut down. */
    public final void executeAsync(Function0 runnable) {
        // Tasks submitted after shutdown are rejected and silently dropped.
        try {
            executor.execute(new InvokeRunnable(runnable, (byte) 7));
        } catch (RejectedExecutionException ignored) {}
    }

    public final void releaseAudio() {
        // Cleared first, so onAudioPacket stops decoding right away.
        playing = false;
        AudioRenderer audioRenderer = this.audioRenderer;
        AudioFocusRequest focusRequest = audioRenderer.focusRequest;
        if (focusRequest != null) {
            // Each field is nulled before its resource is released, so a second call skips
            // resources that are already freed.
            audioRenderer.focusRequest = null;
            try {
                AudioManager audioManager = audioRenderer.audioManager;
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            } catch (Throwable ignored) {
            }
        }
        AudioTrack track = audioRenderer.audioTrack;
        if (track != null) {
            audioRenderer.audioTrack = null;
            // pause, flush and release are each tried separately, so one failing step does not
            // skip the rest.
            try {
                track.pause();
            } catch (Throwable ignored) {
            }
            try {
                track.flush();
            } catch (Throwable ignored) {
            }
            try {
                track.release();
            } catch (Throwable ignored) {
            }
        }
        RemoteAudioCn4Client manager = sessionController;
        // Closing the CN=4 client is queued on the shared executor instead of running on this
        // thread.
        manager.runOnExecutor(new ClientCloseTask(manager, (byte) 0));
    }

    /**
     * Tears down the live decoder and opens one for {@code newCodec}.
     */
    public final void switchCodec(CodecConfig newCodec, byte[] packet, String reason, String detail) {
        CodecType oldConfig;
        CodecType newConfig;
        newConfig = newCodec.codec;
        CodecConfig currentCodec = this.codecConfig;
        oldConfig = currentCodec != null ? currentCodec.codec : null;
        logger.error(
                "RemoteAudioPlayer",
                "codec switch " + oldConfig + " -> " + newConfig
                        + " reason=" + reason + " (" + detail + ")",
                null
        );
        SessionDiagnostics.logEvent("codec switch " + oldConfig + " -> " + newConfig + " (" + detail + ")");
        try {
            // The released flag makes the old MediaCodec stop and release at most once; errors are
            // swallowed so the switch continues.
            EncodedFormat oldDecoder = decoder;
            if (oldDecoder != null) {
                MediaCodec codec = oldDecoder.codec;
                if (!oldDecoder.released) {
                    oldDecoder.released = true;
                    try {
                        codec.stop();
                    } catch (Throwable ignored) {
                    }
                    codec.release();
                }
            }
        } catch (Throwable ignored) {
        }
        // Cleared before opening, so a failed open leaves no decoder, and a later packet would
        // take the first-packet path.
        this.decoder = null;
        Object codecResult;
        try {
            // The negotiated codec is passed on only as the expected codec for logs and the change
            // event; newCodec decides which decoder is opened.
            codecResult = ((RemoteAudioController) decoderFactory.target).negotiateCodec();
        } catch (Throwable t) {
            codecResult = new Failure2(t);
        }
        CodecType resolved = (CodecType) (!(codecResult instanceof Failure2) ? codecResult : null);
        openDecoder(newCodec, packet, resolved, reason, false);
    }
}
