package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zoho.pdfsdk.ZPDFDocument;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation that resumes a suspending call on a {@link ZPDFDocument}.
 */
public final class PdfLoadContinuation extends ContinuationImpl {
    /**
     * The {@link ZPDFDocument} this continuation is launched for.
     */
    public final ZPDFDocument document;

    public Object result;
    public int resultState;
    public int label;
    public Mutex mutex;
    public ZPDFDocument pdfDocument;

    public PdfLoadContinuation(ZPDFDocument document, Continuation completion) {
        super(completion);
        this.document = document;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultState and keeps the other bits, so the call sees a resumption
        // rather than a fresh start.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters the document's suspending call with this continuation as its saved state.
        return document.h(0, this);
    }
}
