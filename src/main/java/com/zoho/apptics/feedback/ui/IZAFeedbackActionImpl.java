/*
 * In-memory implementation of the feedback action. Its lists and LiveData are handed out by
 * reference, so callers edit them in place.
 */
package com.zoho.apptics.feedback.ui;

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

public final class IZAFeedbackActionImpl implements IZAFeedbackAction {

    private final ArrayList<String> accountsList = new ArrayList<>();
    private final ArrayList<String> guestMamsList = new ArrayList<>();

    /**
     * Starts at -1, below any valid list index, until the setter stores a position. The setter
     * does no range check.
     */
    private int currentSelectedAccountPosition = -1;

    private final ArrayList<IZAFeedbackAttachment> attachments = new ArrayList<>();
    /**
     * Starts at 0. Nothing in this class changes it when the attachments list changes.
     */
    private final MutableLiveData attachmentsCount = new MutableLiveData(0);

    @Override
    public ArrayList<String> getAccountsList(){
        return accountsList;
    }

    @Override
    public ArrayList<String> getGuestMamsList(){
        return guestMamsList;
    }

    @Override
    public int getCurrentSelectedAccountPosition(){
        return currentSelectedAccountPosition;
    }

    @Override
    public void setCurrentSelectedAccountPosition(int newPosition){
        currentSelectedAccountPosition = newPosition;
    }

    @Override
    public ArrayList<IZAFeedbackAttachment> getAttachments(){
        return attachments;
    }

    @Override
    public MutableLiveData getAttachmentsCount(){
        return attachmentsCount;
    }

}
