/*
 * Holds one session note as received in JSON, pairing the note's text, file name, times and author
 * details with those of the context it belongs to, plus a department id and an edit-permission
 * flag. Every property is nullable with a null default, so a key absent from the payload simply
 * leaves its property null.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Keep stops shrinking from renaming these properties, which Gson reads by reflection.
 * SerializedName supplies the snake_case JSON keys, and Expose matters only when the Gson instance
 * excludes unannotated fields. Note times are held as text, while context times and the department
 * id are Long.
 */
@Keep
data class SessionNote(
        @Expose
        @SerializedName(value = "notes") var notes : String? = null,
        @Expose
        @SerializedName(value = "file_name") var fileName : String? = null,
        @Expose
        @SerializedName(value = "notes_last_edit_time") var notesLastEditTime : String? = null,
        @Expose
        @SerializedName(value = "notes_added_time") var notesAddedTime : String? = null,
        @Expose
        @SerializedName(value = "notes_owner_name") var notesOwnerName : String? = null,
        @Expose
        @SerializedName(value = "notes_edited_user_name") var notesEditedUserName : String? = null,
        @Expose
        @SerializedName(value = "notes_owner_email") var notesOwnerEmail : String? = null,
        @Expose
        @SerializedName(value = "notes_edited_user_email") var notesEditedUserEmail : String? = null,
        @Expose
        @SerializedName(value = "context_identity") var contextIdentity : String? = null,
        @Expose
        @SerializedName(value = "context_title") var contextTitle : String? = null,
        @Expose
        @SerializedName(value = "context_edited_time") var contextEditedTime : Long? = null,
        @Expose
        @SerializedName(value = "context_added_time") var contextAddedTime : Long? = null,
        @Expose
        @SerializedName(value = "department_id") var departmentId : Long? = null,
        @Expose
        @SerializedName(value = "context_owner_name") var contextOwnerName : String? = null,
        @Expose
        @SerializedName(value = "context_edited_user_name") var contextEditedUserName : String? = null,
        @Expose
        @SerializedName(value = "context_owner_email") var contextOwnerEmail : String? = null,
        @Expose
        @SerializedName(value = "context_edited_user_email") var contextEditedUserEmail : String? = null,
        @Expose
        @SerializedName(value = "notes_edit_permission") var notesEditPermission : Boolean? = null

        ) : BaseModel
