package com.zoho.asissttechnician.keylisteners

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.logAll

/**
 * Forwards each edit in the text field as key events on AssistSocket; from is passed only as a
 * label in each event's description.
 */
class KeyEventWatcher(
    val context: Context?,
    var keyEventLiveData: MutableLiveData<Boolean>,
    val view: EditText,
    val from:String
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        logAll("OnTextChanged",s,start,before,count)
       // One Delete key for each of the before characters removed. Backspace after the "b" of
       // "abc" gives before 1, so one Delete key is sent; deleting a selection of 3 sends 3.
       repeat(before) {
           // Delete key
           AssistSocket.sendKeyEventProtocol(KeycodeUtil.DELETE_KEY_HEX,0,KeyboardVariables,null,"$from: onTextChanged Delete")
       }
        // Sends only the count characters newly inserted at start. Typing "c" between "ab" and
        // "d" sends just 'c'.
        s?.subSequence(start, start + count)?.toString()?.forEach {
            when(it){
                '\n' ->{
                    AssistSocket.sendKeyEventProtocol(KeycodeUtil.ENTER_KEY_HEX,0,KeyboardVariables,null," $from : onTextChanged Enter")
                }
                else -> {
                    AssistSocket.sendKeyEventProtocol("",it.code,KeyboardVariables,null,"$from :OnTextChanged Else")
                    // Only characters other than newline post true; Enter and Delete do not.
                    keyEventLiveData.postValue(true)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
