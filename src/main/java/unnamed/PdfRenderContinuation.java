/*
 * Continuation for a suspending call on a PDF document, with fields for the resumed result, a
 * label, passwords, a Mutex, page and tile counters, retries and scales.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zoho.pdfsdk.ZPDFDocument;

import kotlinx.coroutines.sync.Mutex;

public final class PdfRenderContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final ZPDFDocument document;
    public ZPDFDocument pdfDocument;
    public String passwordOne;
    public String passwordTwo;
    public Mutex mutex;
    public int pageIndex;
    public int pageCount;
    public int tileCount;
    public int retries;
    public float scaleX;
    public float scaleY;

    public PdfRenderContinuation(ZPDFDocument document, Continuation continuation) {
        super(continuation);
        this.document = document;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resumption, the result is stored and labelState's sign bit is set. The call then
        // re-enters document.i with zero and null arguments, passing this continuation as the last
        // argument.
        this.labelState |= Integer.MIN_VALUE;
        return this.document.i(0, 0, 0, null, null, 0, 0.0f, 0.0f, this);
    }
}
