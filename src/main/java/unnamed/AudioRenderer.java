/*
 * Plays 16-bit PCM audio through an Android AudioTrack in stream mode and manages media audio
 * focus for it. createAudioTrack builds and checks a track for a ChannelConfig, and rebuildTrack
 * releases the old track before it installs a new one built from format. requestFocus replaces any
 * earlier focus request and turns the outcome into focusLost and a volume. setVolume keeps the
 * level in a field that createAudioTrack applies to every new track, so the level survives
 * rebuilds.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public final class AudioRenderer {

    private static final AudioRendererCompanion Companion;
    public final Logger2 logger;

    // ── Android audio plumbing
    public final kotlin.jvm.functions.Function1 renderState;
    /**
     * Volatile because setVolume reads it outside any lock; rebuildTrack sets it to null before
     * the old track is released, so a concurrent setVolume skips a track that is being torn down.
     */
    public volatile AudioTrack audioTrack;
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    public ChannelConfig format;
    /** Writes to the current track; playback starts after the third. */
    public int writeCount;
    public long droppedSamples;
    /** Whether the current track is playing. */
    public boolean started;
    /** True while waiting for a delayed audio focus grant. */
    public volatile boolean focusLost;
    /**
     * Stored even when no track exists, so the next createAudioTrack starts at this level.
     */
    public volatile float volume;

    /**
     * The same attributes go to both the track and the focus request, so focus is asked for the
     * media usage that is actually played.
     */
    public static final AudioAttributes MEDIA_ATTRIBUTES;

    /**
     * @param context  Android [Context] — used to obtain [AudioManager]
     * @param logger   logger for diagnostic output
     */
    public AudioRenderer( Context context,  Logger2 logger,  kotlin.jvm.functions.Function1 renderState)
    {

        this.logger = logger;
        this.renderState = renderState;
        this
                .audioManager = (AudioManager) context.getApplicationContext().getSystemService( Context.AUDIO_SERVICE );
        ChannelConfig.Companion.getClass();
        this.format = ChannelConfig.DEFAULT;
        this.volume = 1.0f;
    }

    public final AudioTrack createAudioTrack( ChannelConfig fmt ) throws AudioEngineException
    {
        int channelConfig;
        // Only mono and stereo are accepted; for example, a channelCount of 6 throws before any
        // buffer size is computed.
        switch( fmt.channelCount )
        {
            case 1:  channelConfig = AudioFormat.CHANNEL_OUT_MONO;   break;
            case 2:  channelConfig = AudioFormat.CHANNEL_OUT_STEREO; break;
            default:
                throw new AudioEngineException( new IllegalStateException( fmt.channelCount + " channels unsupported" ) );
        }
        final int minBuf = AudioTrack.getMinBufferSize( fmt.sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT );
        // getMinBufferSize reports failure as zero or a negative error code, so any non-positive
        // result is rejected here.
        if( minBuf <= 0 ) throw new AudioEngineException( new IllegalStateException( HashUtils.appendInt( minBuf, "getMinBufferSize=" ) ) );

        // At least twice the minimum, and no less than 200 ms of 16-bit PCM.
        final int playerBufferSize = Math.max( minBuf * 2,
                (fmt.sampleRate * fmt.channelCount * 2) / 5 );
        // Worked example: 48000 Hz stereo gives 48000*2*2/5 = 38400 bytes; if minBuf were 7680,
        // twice that is 15360, so 38400 is used.
        final AudioTrack track;
        try
        {
            track = new AudioTrack.Builder()
                .setAudioAttributes( MEDIA_ATTRIBUTES )
                .setAudioFormat( new AudioFormat.Builder()
                    .setSampleRate( fmt.sampleRate )
                    .setChannelMask( channelConfig )
                    .setEncoding( AudioFormat.ENCODING_PCM_16BIT )
                    .build() )
                .setBufferSizeInBytes( playerBufferSize )
                .setTransferMode( AudioTrack.MODE_STREAM )
                .build();
        }
        catch( Throwable e ) { throw new AudioEngineException( e ); }

        // A built track can still fail to initialize. It is released before the throw so that a
        // failed track does not keep its native resources.
        if( track.getState() != AudioTrack.STATE_INITIALIZED )
        {
            track.release();
            throw new AudioEngineException( new IllegalStateException( HashUtils.appendInt( track.getState(), "AudioTrack state=" ) ) );
        }

        // A new track would otherwise start at its default level, so the stored volume (for
        // example 0 while focus is delayed) is applied here.
        track.setVolume( volume );
        logger.debug( "RemoteAudioRenderer", "AudioTrack ready: " + fmt
                + " buffer=" + playerBufferSize + "B min=" + minBuf + "B" );
        return track;
    }

    /**
     * Drop the current AudioTrack and build a fresh one. Returns true on success.
     */
    public final boolean rebuildTrack()
    {
        final AudioTrack old = this.audioTrack;
        this.audioTrack = null;
        // Errors from releasing the old track are ignored so they cannot stop a new track from
        // being built.
        if( old != null ) try { old.release(); } catch( Throwable ignored ) 
        {
        }

        try
        {
            this.audioTrack = this.createAudioTrack( this.format );
            // Counters reset only when a new track exists; on failure started keeps its
            // value.
            this.writeCount = 0;
            this.started = false;
            return true;
        }
        catch( AudioStartException e )
        {
            logger.error( "RemoteAudioRenderer", "AudioTrack rebuild failed", e );
            return false;
        }
    }

    public final void requestFocus()
    {
        final AudioManager am = this.audioManager;
        if( am == null )
        {
            return;
        }
        
        
        final AudioFocusRequest previous = this.focusRequest;
        // The earlier request is abandoned first, so only the latest request and its listener stay
        // registered.
        if( previous != null ) am.abandonAudioFocusRequest( previous );
        this.focusRequest = new AudioFocusRequest.Builder( AudioManager.AUDIOFOCUS_GAIN )
            .setAudioAttributes( MEDIA_ATTRIBUTES )
            .setAcceptsDelayedFocusGain( true )
            .setOnAudioFocusChangeListener( new AudioFocusListener( this ) )
            .build();
        
       switch( am.requestAudioFocus( this.focusRequest ) )
       {
           case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
               focusLost = false;
               setVolume( 1.0f );
               break;
           case AudioManager.AUDIOFOCUS_REQUEST_DELAYED:
               // Stay muted until focus is granted.
               focusLost = true;
               setVolume( 0.0f );
           break;
           default:
               // Focus denied: play at full volume without it.
                logger.warn( "RemoteAudioRenderer", "audio focus denied — playing without it", null );
               focusLost = false;
               setVolume( 1.0f );
           break;
       }
    }

    /** Set playback volume; applied to the live track if there is one. */
    public final void setVolume( float v )
    {
        // The stored value is updated before the live track is touched, so a failure inside the
        // try still leaves volume set for later tracks.
        this.volume = v;
        try
        {
            final AudioTrack t = this.audioTrack;
            if( t != null ) t.setVolume( v );
        }
        catch( Throwable ignored ) 
        {
        }
    }

    static
    {
        Companion = new AudioRendererCompanion();
        
        MEDIA_ATTRIBUTES = new AudioAttributes.Builder()
                .setUsage( AudioAttributes.USAGE_MEDIA )
                .setContentType( AudioAttributes.CONTENT_TYPE_MUSIC )
                .build();
    }
}
