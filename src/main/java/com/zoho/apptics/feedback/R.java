package com.zoho.apptics.feedback;

public final class R {

    public static final class attr {
        public static int appticsDrawable = 2130968637;
        public static int appticsUri = 2130968645;
        public static int arrowFillColor = 2130968647;
        public static int feedbackAttachmentBg = 2130969127;
        public static int feedbackAttachmentDeleteIconColor = 2130969128;
        public static int feedbackAttachmentNameTextColor = 2130969129;
        public static int feedbackAttachmentSizeTextColor = 2130969130;
        public static int feedbackBottomBarColor = 2130969131;
        public static int feedbackBottomBarIconColor = 2130969132;
        public static int feedbackBottomBarIconSelectedStateColor = 2130969133;
        public static int feedbackDividerColor = 2130969134;
        public static int feedbackHintTextColor = 2130969135;
        public static int feedbackLogsViewButtonColor = 2130969136;
        public static int feedbackProgressIndicatorColor = 2130969137;
        public static int feedbackProgressTrackColor = 2130969138;
        public static int feedbackSpinnerArrowColor = 2130969139;
        public static int feedbackSpinnerPopupBgColor = 2130969140;
        public static int rectanglePaintColor = 2130969705;
        public static int rectanglePaintStrokeWidth = 2130969706;
        public static int scribblePaintColor = 2130969723;
        public static int scribblePaintStrokeWidth = 2130969724;

        private attr() {
        }
    }

    public static final class color {
        public static int appticsAttachmentBorderSolid = 2131099689;
        public static int appticsAttachmentBorderStroke = 2131099690;
        public static int appticsDarkerGray = 2131099691;
        public static int appticsIconTint = 2131099692;
        public static int appticsIconTintSelected = 2131099693;
        public static int appticsTextColorPrimary = 2131099694;
        public static int appticsTextColorSecondary = 2131099695;
        public static int apptics_arrow_color = 2131099696;
        public static int apptics_box_color = 2131099697;
        public static int apptics_scribble_color = 2131099699;

        private color() {
        }
    }

    public static final class dimen {
        public static int apptics_attachment_thumb_size = 2131165266;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int apptics_ic_arrow = 2131230843;
        public static int apptics_ic_attachment = 2131230844;
        public static int apptics_ic_back_arrow = 2131230845;
        public static int apptics_ic_blur = 2131230846;
        public static int apptics_ic_brush = 2131230847;
        public static int apptics_ic_close = 2131230848;
        public static int apptics_ic_done = 2131230849;
        public static int apptics_ic_rectangle = 2131230850;
        public static int apptics_ic_scribble = 2131230851;
        public static int apptics_ic_send = 2131230852;
        public static int apptics_ic_submit = 2131230853;
        public static int feedback_notification_icon = 2131230930;
        public static int ic_edit = 2131230989;
        public static int ic_mask_disabled = 2131231029;
        public static int za_attachment_border = 2131231328;

        private drawable() {
        }
    }

    public static final class id {
        public static int arrow = 2131361892;
        public static int attachmentHeader = 2131361895;
        public static int attachmentIcon = 2131361896;
        public static int attachmentItem = 2131361897;
        public static int attachmentLayout = 2131361898;
        public static int attachmentListItemLayout = 2131361899;
        public static int attachmentMainTitle = 2131361900;
        public static int attachmentSubTitle = 2131361901;
        public static int attachments_list = 2131361902;
        public static int blur = 2131361922;
        public static int bottomBar = 2131361924;
        public static int clear = 2131361961;
        public static int closeIcon = 2131361967;
        public static int diagnosisActivityListView = 2131362022;
        public static int diagnosisFragmentLayout = 2131362023;
        public static int diagnosisFragmentProgressBar = 2131362024;
        public static int diagnosticInfoDivider = 2131362025;
        public static int diagnosticInfoLayout = 2131362026;
        public static int diagnosticInfoSwitch = 2131362027;
        public static int diagnosticInfoText = 2131362028;
        public static int diagnosticViewButton = 2131362029;
        public static int editIcon = 2131362055;
        public static int feedbackMessage = 2131362073;
        public static int file_attachment = 2131362074;
        public static int linearLayout = 2131362183;
        public static int loader = 2131362188;
        public static int log = 2131362195;
        public static int logsDivider = 2131362198;
        public static int mailLayout = 2131362203;
        public static int mailLayoutDivider = 2131362204;
        public static int mailLayoutItemView = 2131362205;
        public static int middleGuideline = 2131362236;
        public static int ok = 2131362304;
        public static int progress_title = 2131362354;
        public static int radioLayout = 2131362364;
        public static int rectangle = 2131362366;
        public static int root_view = 2131362385;
        public static int screen_record = 2131362395;
        public static int scribble = 2131362396;
        public static int scribblingView = 2131362397;
        public static int sendItem = 2131362416;
        public static int smartMask = 2131362442;
        public static int systemLogsDivider = 2131362475;
        public static int systemLogsLayout = 2131362476;
        public static int systemLogsSwitch = 2131362477;
        public static int systemLogsText = 2131362478;
        public static int systemLogsViewButton = 2131362479;
        public static int toolbar = 2131362529;
        public static int toolbar_back_action = 2131362530;
        public static int toolbar_title = 2131362531;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_apptics_feedback_activity = 2131558430;
        public static int activity_apptics_feedback_diagnostics = 2131558431;
        public static int activity_apptics_image_annotation = 2131558432;
        public static int appcompat_progress_loader = 2131558437;
        public static int log_list_heading_item = 2131558471;
        public static int log_list_item = 2131558472;
        public static int progress_loader = 2131558541;
        public static int za_attachment_item = 2131558550;
        public static int za_mail_spinner_layout = 2131558551;

        private layout() {
        }
    }

    public static final class menu {
        public static int apptics_feedback_menu = 2131689472;
        public static int apptics_image_annotation_menu = 2131689473;
        public static int attachment_menu = 2131689474;

        private menu() {
        }
    }

    public static final class string {
        public static int apptics_anonymous_alert = 2131951690;
        public static int apptics_attachment_limit_exceeded = 2131951691;
        public static int apptics_attachments = 2131951692;
        public static int apptics_choose_account_name = 2131951693;
        public static int apptics_feedback_accessory_title_diagnosticinfo = 2131951701;
        public static int apptics_feedback_accessory_title_systemlogs = 2131951702;
        public static int apptics_feedback_failure = 2131951703;
        public static int apptics_feedback_label_title_anonymous = 2131951704;
        public static int apptics_feedback_navbar_title_diagnosticinfo = 2131951705;
        public static int apptics_feedback_navbar_title_feedback = 2131951706;
        public static int apptics_feedback_navbar_title_reportbug = 2131951707;
        public static int apptics_feedback_navbar_title_systemlogs = 2131951708;
        public static int apptics_feedback_progress = 2131951709;
        public static int apptics_feedback_retry = 2131951710;
        public static int apptics_feedback_success = 2131951711;
        public static int apptics_feedback_textview_placeholder = 2131951712;
        public static int apptics_image_processing_progress = 2131951713;
        public static int apptics_invalid_file = 2131951714;
        public static int apptics_invalid_file_format = 2131951715;
        public static int apptics_max_file_size = 2131951716;
        public static int apptics_network_error = 2131951717;
        public static int apptics_no_txt_warning = 2131951718;
        public static int apptics_no_txt_warning_action = 2131951719;
        public static int apptics_shake_alert_dont_show_again = 2131951736;
        public static int apptics_shake_alert_title = 2131951737;
        public static int apptics_something_went_wrong = 2131951738;
        public static int apptics_thank_you = 2131951739;
        public static int log_view = 2131952520;

        private string() {
        }
    }

    public static final class style {
        public static int AppticsFeedbackTheme = 2132017166;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AppticsImageAnnotation = {2130968637, 2130968645, 2130968647, 2130969705, 2130969706, 2130969723, 2130969724};
        public static int AppticsImageAnnotation_appticsDrawable = 0;
        public static int AppticsImageAnnotation_appticsUri = 1;
        public static int AppticsImageAnnotation_arrowFillColor = 2;
        public static int AppticsImageAnnotation_rectanglePaintColor = 3;
        public static int AppticsImageAnnotation_rectanglePaintStrokeWidth = 4;
        public static int AppticsImageAnnotation_scribblePaintColor = 5;
        public static int AppticsImageAnnotation_scribblePaintStrokeWidth = 6;

        private styleable() {
        }
    }

    private R() {
    }
}
