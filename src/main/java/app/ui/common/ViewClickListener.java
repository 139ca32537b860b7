/*
 * Runs one of three click actions that need two objects besides the clicked view; kind chooses the
 * action and how first and second are cast. Kind 0 forwards a privacy dialog to its callback, and
 * kind 1 logs an event and closes an action panel with a follow-up listener. Every other kind
 * replays a click on a settings widget.
 */
package app.ui.common;

import android.view.View;

import actions.ActionHost;
import app.analytics.EventBuilder;
import com.velbezo.cam.hy.settings.widget.SettingsItemWidget;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Each kind selects one of the click handlers sharing this listener class.
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                {
                    PrivacyDialogBase dialog = (PrivacyDialogBase) this.first;
                    PrivacyDialogBase.DialogActionCallback callback = (PrivacyDialogBase.DialogActionCallback) this.second;
                    callback.onAction(dialog);
                    return;
                }
            case 1:
                {
                    ActionHost host = (ActionHost) this.first;
                    View.OnClickListener listener = (View.OnClickListener) this.second;
                    EventBuilder event = new EventBuilder(16);
                    // The event is logged before the panel closes, so it is sent whatever the
                    // listener does.
                    event.withLabel("1");
                    event.send();
                    host.closePanel(listener);
                    return;
                }
            default:
                {
                    SettingsItemWidget widget = (SettingsItemWidget) this.first;
                    View.OnClickListener listener = (View.OnClickListener) this.second;
                    // The widget, not the clicked view v, is passed, so the listener sees the
                    // settings item as the click source.
                    listener.onClick(widget);
                    return;
                }
        }
    }
}
