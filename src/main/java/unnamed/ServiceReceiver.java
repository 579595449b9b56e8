package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.service.PictureInPictureHeadServiceImpl;

/**
 * A receiver of the picture-in-picture head service: kind 0 is registered for network-change
 * broadcasts, kind 1 for the session's PIP events. Both read the event under the "event" extra (as
 * sendBroadcastToHandleEvent sends it) and show the session's state over the floating view: share
 * stopped, customer down or lost; share started or customer up clears it; a timed out or closed
 * session stops the service.
 */
public final class ServiceReceiver extends BroadcastReceiver {
    private final PictureInPictureHeadServiceImpl service;
    private final int kind;

    public ServiceReceiver(PictureInPictureHeadServiceImpl service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        if (event == null) {
            return;
        }
        switch (event) {
            case "STATE_SHARE_START":
            case "STATE_AGENT_CONN_UP":
                service.clearPipStateView();
                break;
            case "STATE_SHARE_STOP":
                showState(context, R.string.remote_support_session_toast_shareStop);
                break;
            case "STATE_AGENT_CONN_DOWN":
                showState(context, R.string.remote_support_session_toast_agentDown);
                break;
            case "STATE_AGENT_CONN_LOST":
                showState(context, R.string.remote_support_session_toast_agentLost);
                break;
            case "STATE_SESSION_TIMEOUT":
            case "STATE_CUST_CLOSED":
                service.stopSelf();
                break;
            default:
                break;
        }
    }

    private void showState(Context context, int message) {
        TextView stateView = new TextView(context);
        stateView.setText(message);
        stateView.setGravity(Gravity.CENTER);
        service.setPipStateView(stateView);
    }
}
