/*
 * Continuation for a suspending call on a ZPDFDocument. It holds fields for an opened document, a
 * name, a boolean ref, a mutex, a state, and a page index and count. On resume it stores the
 * result, sets the top bit of labelFlags, and calls document.r again with null, three zeros and
 * itself.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zoho.pdfsdk.ZPDFDocument;

import kotlinx.coroutines.sync.Mutex;

public final class PdfDocumentContinuation extends ContinuationImpl {
    public ZPDFDocument openedDocument;
    public String name;
    public Ref.BooleanRef holder;
    public Mutex mutex;
    public int state;
    public int pageIndex;
    public int pageCount;
    public Object result;
    public int labelFlags;
    public final ZPDFDocument document;

    public PdfDocumentContinuation(ZPDFDocument document, Continuation up) {
        super(up);
        this.document = document;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelFlags |= 0x80000000;
        return document.r(null, 0, 0, 0, this);
    }
}
