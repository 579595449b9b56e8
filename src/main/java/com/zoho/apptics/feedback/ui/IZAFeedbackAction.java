/*
 * Contract for the feedback screen's shared state: the account and guest lists, the attachments
 * with a LiveData count, and the selected account position. The view model factories choose which
 * implementation a view model receives.
 */
package com.zoho.apptics.feedback.ui;

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

public interface IZAFeedbackAction {
    ArrayList<String> getAccountsList();
    ArrayList<String> getGuestMamsList();
    ArrayList<IZAFeedbackAttachment> getAttachments();
    MutableLiveData getAttachmentsCount();

    void setCurrentSelectedAccountPosition(int currentSelectedAccountPosition);
    int getCurrentSelectedAccountPosition();
}
