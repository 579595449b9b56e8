/*
 * Suspension frame for the ZPDFDocument call owner.e: its public fields keep that call's locals
 * between suspensions, and invokeSuspend saves the resumed result, sets the sign bit of label as
 * the Kotlin resumed-frame flag, and re-enters owner.e with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zoho.pdfsdk.ZPDFDocument;

import kotlinx.coroutines.sync.Mutex;

public final class DocumentTask extends ContinuationImpl {
    public ZPDFDocument document;
    public final ZPDFDocument owner;
    public String password;
    public ZoomController page;
    public CallbackHolder sessionInfo;
    public SessionRef session;
    public Mutex mutex;
    public int label;
    public Object result;

    public DocumentTask(ZPDFDocument zPDFDocument, Continuation continuation) {
        super(continuation);
        this.owner = zPDFDocument;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, null, this);
    }
}
