/*
 * Serves as one click listener type for many unrelated screens: the integer kind given at
 * construction picks a handler, and target is cast to the class that handler expects. A target
 * whose type does not match the kind fails with a ClassCastException only when the click arrives,
 * not when the listener is built. Handlers dismiss or close their target, send an analytics event
 * through EventBuilder, or start an activity. HomeGuardDialog and RewardVipDialog in this package
 * create instances with kinds 0 and 1.
 */
package app.ui.common;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import actions.ActionHost;
import app.analytics.EventBuilder;
import com.velbezo.cam.hy.book.DiaryBookEditorActivity;
import com.velbezo.cam.hy.book.widget.DiaryBookInputLayout;
import com.velbezo.cam.hy.databinding.ActivityHomeBinding;
import com.velbezo.cam.hy.editor.EditorActivity;
import com.velbezo.cam.hy.editor.widget.HairDisplayWidget;
import com.velbezo.cam.hy.home.widget.HomeLPWidget;
import com.velbezo.cam.hy.purchase.retention.MaskCoreLayout;
import com.velbezo.cam.hy.settings.FeedbackActivity;
import com.velbezo.cam.hy.settings.widget.OrderRequestRefundListWidget;
import com.velbezo.cam.hy.swap.VideoGalbeRioResultActivity;
import com.velbezo.cam.hy.R;
import dialog.DialogBase;
import hair.HairStyleItemView;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 12 have their own cases and every other value
     * reaches the DialogBase default.
     */
    public final int kind;
    /**
     * Held as Object because its real type depends on kind.
     */
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind selects one of the click handlers sharing this listener class.
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((HomeGuardDialog) this.target).dismiss();
                return;
            case 1:
                {
                    RewardVipDialog dialog = (RewardVipDialog) this.target;
                    dialog.dismiss();
                    // Dismissal comes first, so onRetry always runs on a dialog that is already
                    // dismissed.
                    dialog.onRetry();
                    return;
                }
            case 2:
                {
                    DiaryBookEditorActivity activity = (DiaryBookEditorActivity) this.target;
                    // Back navigation runs before the event with code 14 and label 5 is sent.
                    activity.onBackPressed();
                    EventBuilder event = new EventBuilder(14);
                    event.withLabel("5");
                    event.send();
                    return;
                }
            case 3:
                ((ActionHost) this.target).openPanel();
                return;
            case 4:
                {
                    DiaryBookInputLayout inputLayout = (DiaryBookInputLayout) this.target;
                    EventBuilder event;
                    String action;
                    // The toggle icon's selected state tells whether the editor is open: if
                    // selected, the editor closes and label 2 is logged, otherwise it opens and
                    // label 1 is logged; both use event code 14.
                    if (inputLayout.toggleIcon.isSelected()) {
                        inputLayout.closeEditor();
                        event = new EventBuilder(14);
                        action = "2";
                    } else {
                        inputLayout.openEditor();
                        event = new EventBuilder(14);
                        action = "1";
                    }
                    event.withLabel(action);
                    event.send();
                    return;
                }
            case 5:
                {
                    EditorActivity activity = (EditorActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
            case 6:
                {
                    HairDisplayWidget widget = (HairDisplayWidget) this.target;
                    // Clear the checked state of every hair style item.
                    if (widget.contentLayout != null) {
                        for (int index = 0; index < widget.contentLayout.getChildCount(); index++) {
                            View childAt = widget.contentLayout.getChildAt(index);
                            if (childAt instanceof HairStyleItemView) {
                                ((HairStyleItemView) childAt).setChecked(false);
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    ActivityHomeBinding binding = (ActivityHomeBinding) this.target;
                    // Switches the home pager to its first page.
                    binding.pager.setCurrentItem(0);
                    return;
                }
            case 8:
                {
                    HomeLPWidget widget = (HomeLPWidget) this.target;
                    widget.hideWidget();
                    return;
                }
            case 9:
                {
                    MaskCoreLayout layout = (MaskCoreLayout) this.target;
                    // GONE, so the mask also stops taking layout space.
                    layout.setVisibility(View.GONE);
                    return;
                }
            case 10:
                {
                    FeedbackActivity activity = (FeedbackActivity) this.target;
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        // The subject joins the app name, then _v1.0_p, the contact text, then
                        // brand, model and OS release separated by underscores.
                        StringBuilder builder = new StringBuilder().append(activity.getString(R.string.app_name)).append("_v")
                                .append("1.0").append("_p").append(activity.binding.contactEdit.getText())
                                .append("_").append(Build.BRAND).append("_").append(Build.MODEL).append("_")
                                .append(Build.VERSION.RELEASE);
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", builder.toString());
                        intent.putExtra("android.intent.extra.TEXT", activity.binding.contentEdit.getText());
                        // The chooser lets the user pick a mail app; any exception from building
                        // or starting it is only printed, so a failure shows nothing to the user.
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.title_choose_email)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 11:
                {
                    OrderRequestRefundListWidget widget = (OrderRequestRefundListWidget) this.target;
                    widget.hideWithAnimation();
                    return;
                }
            case 12:
                {
                    VideoGalbeRioResultActivity activity = (VideoGalbeRioResultActivity) this.target;
                    activity.stopVideo();
                    // Playback is stopped before the result file is handed to the saver.
                    activity.mediaSaver.save(activity.resultFile);
                    return;
                }
            // Any unlisted kind is treated as a DialogBase confirm: dismiss, then run onConfirm.
            default:
                {
                    DialogBase dialog = (DialogBase) this.target;
                    dialog.dismiss();
                    dialog.onConfirm();
                    return;
                }
        }
    }
}
