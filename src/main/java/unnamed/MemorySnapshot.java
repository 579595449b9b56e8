/*
 * An immutable record: the constructor copies its seven arguments into final public fields, so a
 * snapshot never changes once built and readers take each figure straight from its field.
 */
package unnamed;

/** Memory figures of the process and device in MB (SessionProfiler.memorySnapshot). */
public final class MemorySnapshot {
    public final double totalPssMb;
    public final double javaHeapMb;
    public final double nativeHeapMb;
    public final double graphicsMb;
    public final long availMemMb;
    public final long totalMemMb;
    public final boolean lowMemory;

    public MemorySnapshot(double totalPssMb, double javaHeapMb, double nativeHeapMb, double graphicsMb,
            long availMemMb, long totalMemMb, boolean lowMemory) {
        this.totalPssMb = totalPssMb;
        this.javaHeapMb = javaHeapMb;
        this.nativeHeapMb = nativeHeapMb;
        this.graphicsMb = graphicsMb;
        this.availMemMb = availMemMb;
        this.totalMemMb = totalMemMb;
        this.lowMemory = lowMemory;
    }
}
