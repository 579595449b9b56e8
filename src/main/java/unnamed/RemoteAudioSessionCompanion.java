package unnamed;

/** Companion of RemoteAudioSession (no members are used). */
public final class RemoteAudioSessionCompanion {
}
