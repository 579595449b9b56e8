package unnamed;

/** How good a participant's connection is, from the last minute's latency (NetworkStatsUiKt.qualityInfo). */
public enum ConnectionQuality {
    GOOD,
    AVERAGE,
    POOR,
    UNKNOWN
}
