/*
 * Declares the Room database for the analytics store as an abstract class. Each of its getters
 * returns one data-access object, covering users, devices, engagements, crashes, non-fatal
 * exceptions, ANRs, feedback, attachments, JWTs and push-notification stats. Room supplies the
 * implementation of every getter.
 */
package com.zoho.apptics.core;

import androidx.room.RoomDatabase;

import com.zoho.apptics.core.device.DeviceDao;
import com.zoho.apptics.core.engage.EngagementDao;
import com.zoho.apptics.core.exceptions.ANRDao;
import com.zoho.apptics.core.exceptions.CrashDao;
import com.zoho.apptics.core.exceptions.NonFatalDao;
import com.zoho.apptics.core.feedback.AttachmentDao;
import com.zoho.apptics.core.feedback.FeedbackDao;
import com.zoho.apptics.core.jwt.JwtDao;
import com.zoho.apptics.core.user.UserDao;
import com.zoho.apptics.pns.PNStatsDao;


public abstract class AppticsDB extends RoomDatabase {

    public abstract UserDao getUserDao();

    public abstract DeviceDao getDeviceDao();

    public abstract EngagementDao getEngagementDao();

    public abstract CrashDao getCrashDao();

    public abstract NonFatalDao getNonFatalDao();

    public abstract ANRDao getANRDao();

    public abstract FeedbackDao getFeedbackDao();

    public abstract AttachmentDao getAttachmentDao();

    public abstract JwtDao getJwtDao();

    public abstract PNStatsDao getPNStatsDao();

}
