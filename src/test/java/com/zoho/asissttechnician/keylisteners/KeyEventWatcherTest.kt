package com.zoho.asissttechnician.keylisteners

import android.app.Application
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.neovisionaries.ws.client.RecordingWebSocket
import com.zoho.asissttechnician.socket.AssistSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legacy live session's keyboard field: each edit goes to the remote side as key events, and
 * each character key sent posts to the key-event live data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyEventWatcherTest {
    /** Typing, then deleting, in the middle of the text sends the typed character alone. */
    @Test
    fun editsInTheMiddleSendOnlyTheTypedCharacter() {
        var characterKeys = 0
        val keyEvents = object : MutableLiveData<Boolean>() {
            override fun postValue(value: Boolean?) {
                characterKeys++
            }
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val field = EditText(context)
        field.setText("abde")
        field.addTextChangedListener(KeyEventWatcher(context, keyEvents, field, "test"))

        field.text.insert(2, "c")
        field.text.delete(1, 2)

        assertEquals(1, characterKeys)
    }

    /** Deleting a selection of several characters sends a Delete key for each of them. */
    @Test
    fun deletingSeveralCharactersSendsADeleteForEach() {
        val socket = RecordingWebSocket()
        AssistSocket.socket = socket
        val context = ApplicationProvider.getApplicationContext<Application>()
        val field = EditText(context)
        field.setText("abcde")
        field.addTextChangedListener(KeyEventWatcher(context, MutableLiveData(), field, "test"))

        field.text.delete(1, 4)
        AssistSocket.socket = null

        assertEquals(3, socket.sent.count { it.startsWith("K 0x08 ") })
    }
}
