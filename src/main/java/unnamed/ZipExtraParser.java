/*
 * Function2 whose behaviour is fixed by the constructor used. The kind 0 constructor stores
 * arguments for NetworkStatsUi.statsContent, and invoke renders them with the given Composer. The
 * kind 1 constructor stores Ref holders shared with the caller, and invoke is then called once per
 * zip extra field with its header id and data size. It reads zip64 (id 1) and NTFS (id 10) fields
 * into those holders, so the caller sees the results after iterating.
 */
package unnamed;

import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.io.Serializable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.internal.Ref.BooleanRef;
import okio.BufferedSource;

public final class ZipExtraParser implements Function2 {
    public final byte kind;
    public final Serializable state;
    /**
     * In kind 1 this is the least data size a zip64 field may have; kind 0 passes it through.
     */
    public final long threshold;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ZipExtraParser(BooleanRef ref, long threshold, LongRef longRef, BufferedSource byteReader, LongRef longRef2, LongRef longRef3, ObjectRef objectRef, ObjectRef objectRef2, ObjectRef objectRef3) {
        this.kind = (byte) 1;
        this.state = ref;
        this.threshold = threshold;
        this.first = longRef;
        this.second = byteReader;
        this.third = longRef2;
        this.fourth = longRef3;
        this.fifth = objectRef;
        this.sixth = objectRef2;
        this.seventh = objectRef3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Serializable state = this.state;
        switch (b) {
            case 0:
                {
                    Long value = (Long) state;
                    Function1 function1 = (Function1) first;
                    Function1 function12 = (Function1) second;
                    ComposeModifier composeModifier = (ComposeModifier) third;
                    NetworkStatusProvider networkStatusProvider = (NetworkStatusProvider) fourth;
                    ScrollState scrollState = (ScrollState) fifth;
                    CompositionLocal compositionLocal = (CompositionLocal) sixth;
                    RecomposeScope recomposeScope = (RecomposeScope) seventh;
                    Composer composer = (Composer) obj;
                    // The composer receives changed bits built from 1.
                    int changed = BitmaskUtils.changedBits(1);
                    NetworkStatsUi.statsContent(value, threshold, function1, function12, composeModifier, networkStatusProvider, scrollState, compositionLocal, recomposeScope, composer, changed);
                    return unitValue;
                }
            default:
                {
                    BooleanRef seen = (BooleanRef) state;
                    LongRef size = (LongRef) first;
                    BufferedSource reader = (BufferedSource) second;
                    LongRef compressedSize = (LongRef) third;
                    LongRef offset = (LongRef) fourth;
                    ObjectRef modifiedTime = (ObjectRef) fifth;
                    ObjectRef accessTime = (ObjectRef) sixth;
                    ObjectRef createdTime = (ObjectRef) seventh;
                    int headerId = (Integer) obj;
                    long dataSize = (Long) obj2;
                    // Header ids other than 1 and 10 are ignored.
                    if (headerId != 1) {
                        if (headerId != 10) {
                            return unitValue;
                        }
                        // An NTFS field begins with 4 reserved bytes, so shorter data is rejected.
                        // For example, size 32 leaves 28 bytes of attributes for NtfsExtraReader,
                        // which fills the three time holders.
                        if (dataSize >= 4L) {
                            reader.skip(4L);
                            ZipFields.forEachExtra(reader, (int) (dataSize - 4L), new NtfsExtraReader(modifiedTime, reader, accessTime, createdTime));
                            return unitValue;
                        }
                        // If fail returns instead of throwing, invoke yields null rather than
                        // Unit.
                        ZipErrors.fail("bad zip: NTFS extra too short");
                    } else if (!seen.element) {
                        seen.element = true;
                        if (dataSize >= threshold) {
                            long sizeValue = size.element;
                            // A 64-bit value is read only for a field whose 32-bit header value is
                            // the 0xFFFFFFFF marker. The reads go in zip64 order: size, compressed
                            // size, offset.
                            size.element = sizeValue == 4294967295L ? reader.readLongLe() : sizeValue;
                            long compressedValue = compressedSize.element;
                            compressedSize.element = compressedValue == 4294967295L ? reader.readLongLe() : 0L;
                            offset.element = offset.element == 4294967295L ? reader.readLongLe() : 0L;
                            return unitValue;
                        }
                        ZipErrors.fail("bad zip: zip64 extra too short");
                    } else {
                        ZipErrors.fail("bad zip: zip64 extra repeated");
                    }
                    return null;
                }
        }
    }

    /**
     * The flags argument is not stored.
     */
    public ZipExtraParser(Long value, long threshold, Function1 function1, Function1 function12, ComposeModifier composeModifier, NetworkStatusProvider networkStatusProvider, ScrollState scrollState, CompositionLocal compositionLocal, RecomposeScope recomposeScope, int flags) {
        this.kind = (byte) 0;
        this.state = value;
        this.threshold = threshold;
        this.first = function1;
        this.second = function12;
        this.third = composeModifier;
        this.fourth = networkStatusProvider;
        this.fifth = scrollState;
        this.sixth = compositionLocal;
        this.seventh = recomposeScope;
    }
}
