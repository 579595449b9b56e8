/*
 * Turns a stored input into transport-runtime data, with the branch picked by the variant byte.
 * Variant 0 serializes a Firebase messaging client event extension to its byte array. Any other
 * variant reads, from a SQLite database, every transport context that has at least one stored
 * event and returns them as a list. The remaining methods ignore the variant: one returns its
 * double unchanged and one hands window-inset handling to ProfileCropActivity.i.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.zoho.accounts.zohoaccounts.ProfileCropActivity;

import java.util.ArrayList;
import androidx.core.view.WindowInsetsCompat;

/**
 * The library roles of the merged class ThrowUtils (Firebase messaging event bytes, the transport
 * runtime's context query, window insets), moved out unchanged: nothing in the current app creates
 * them. The instance methods serve several interfaces, and only apply() depends on variant.
 */
public final class LibraryThrowUtils implements Transformer, Mapper, OptionsHolder, DoubleMapper, Provider2 {
    /**
     * Read only by apply(); 0 selects the byte-array branch and every other value selects the
     * database query.
     */
    public final byte variant;

    public LibraryThrowUtils(byte variant) {
        this.variant = variant;
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object input) {
        switch (this.variant) {
            case 0:
                return ((MessagingClientEventExtension) input).toByteArray();
            default:
                SQLiteDatabase db = (SQLiteDatabase) input;
                // The join with events keeps only contexts that still have events, and distinct
                // collapses a context with several events into one row. The getters below read
                // columns 1 to 3 in select-list order, and _id at index 0 is never read.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (cursor.moveToNext()) {
                        String backendName = cursor.getString(1);
                        // A null backend name in any row ends the whole read with an exception, so
                        // no partial list is returned, and the catch below still closes the
                        // cursor.
                        if (backendName == null) {
                            throw new NullPointerException("Null backendName");
                        }
                        // The priority is stored as an integer and mapped back to its Priority
                        // enum value here.
                        Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text and decoded with flag 0, the default
                        // Base64 mode. A null column stays null instead of becoming an empty
                        // array.
                        contexts.add(new vv(backendName, extras == null ? null : Base64.decode(extras, 0), priority));
                    }
                    cursor.close();
                    return contexts;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
        }
    }

    @Override // unnamed.DoubleMapper
    public double apply2(double value) {
        return value;
    }

    @Override // unnamed.OptionsHolder
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        return ProfileCropActivity.i(view, insets);
    }

}
