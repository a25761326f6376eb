/*
 * Builds a menu of host actions for one webinar attendee, whose user id is passed in through the
 * fragment arguments. show() packs the id into a Bundle and displays the fragment. onCreateDialog
 * reads the id back, checks that the current user is a host or co-host, resolves the attendee and
 * builds the menu items. A tap is routed through onSelectContextMenuItem, which wraps the attendee
 * in a ConfChatAttendeeItem and then promotes it, expels it after a confirmation dialog, lowers
 * its hand or opens a chat with it.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.ZoomRaiseHandInWebinar;
import com.belrozo.videobox.confapp.meeting.PromoteOrDowngradeItem;
import com.belrozo.videobox.confapp.qa.ZoomQABuddy;
import com.belrozo.videobox.util.DialogUtils;
import com.belrozo.videobox.util.ZMConfUtil;
import com.belrozo.videobox.view.ConfChatAttendeeItem;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.androidlib.widget.ZMMenuAdapter;
import us.zoom.androidlib.widget.ZMSimpleMenuItem;
import us.zoom.videomeetings.R;

public class AttendeeItemActionDialog extends ZMDialogFragment {

    private static String TAG = AttendeeItemActionDialog.class.getSimpleName();

    /**
     * Action ids stored in each ZMSimpleMenuItem and dispatched by onSelectContextMenuItem; they
     * are not the menu positions.
     */
    public static final int MENU_ITEM_PROMOTE_TO_PANELIST = 0;
    public static final int MENU_ITEM_EXPEL = 1;
    public static final int MENU_ITEM_LOWERHAND = 2;
    public static final int MENU_ITEM_CHAT = 3;

    private static final String ARG_USERID = "userId";
    /**
     * 0 means no attendee; the real value is read from the arguments in onCreateDialog.
     */
    private long mUserId = 0;

    public AttendeeItemActionDialog() {
        setCancelable(true);
    }

    /**
     * Shows the action menu for the given attendee.
     *
     * @return false if there is no manager or no user id
     */
    public static boolean show(FragmentManager manager, long userId) {
        // A user id of 0 counts as no attendee, so nothing is shown and the caller gets false.
        if (manager == null || userId == 0) {
            return false;
        }
        // The id travels in the arguments Bundle so that a framework-recreated fragment, built
        // through the no-argument constructor, still finds it.
        Bundle args = new Bundle();
        args.putLong(ARG_USERID, userId);
        AttendeeItemActionDialog fragment = new AttendeeItemActionDialog();
        fragment.setArguments(args);
        String fragName = AttendeeItemActionDialog.class.getName();
        if (!(fragment instanceof DialogFragment)) {
            fragment.show(manager, fragName);
        } else {
            VdsAgent.showDialogFragment((DialogFragment) fragment, manager, fragName);
        }
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Expects the arguments that show() sets; a fragment built any other way has no Bundle to
        // read.
        mUserId = getArguments().getLong(ARG_USERID);
        final Context context = getActivity();
        if (context == null) {
            return null;
        }

        CmmUser me = ConfMgr.getInstance().getMyself();
        // Only hosts and co-hosts get a dialog; for anyone else, or if the own user is unknown, no
        // dialog is built.
        if (me == null || !(me.isHost() || me.isCoHost())) {
            return null;
        }

        final ZoomQABuddy buddy = getBuddy(mUserId);
        if (buddy == null) {
            return null;
        }

        final ZMMenuAdapter<ZMSimpleMenuItem> menuAdapter =
                new ZMMenuAdapter<ZMSimpleMenuItem>(context, false);
        // Items are added as promote, expel and chat, and lower hand is appended only when the
        // attendee's hand is raised, so adapter positions follow this order.
        menuAdapter.addItem(new ZMSimpleMenuItem(MENU_ITEM_PROMOTE_TO_PANELIST,
                context.getString(
                        R.string.zm_webinar_mi_promote_to_panelist)));
        menuAdapter.addItem(new ZMSimpleMenuItem(MENU_ITEM_EXPEL,
                context.getString(
                        R.string.zm_mi_expel)));
        menuAdapter.addItem(new ZMSimpleMenuItem(MENU_ITEM_CHAT,
                context.getString(
                        R.string.zm_mi_chat)));
        if (isRaiseHand(buddy)) {
            menuAdapter.addItem(new ZMSimpleMenuItem(MENU_ITEM_LOWERHAND,
                    context.getString(
                            R.string.zm_btn_lower_hand)));
        }
        final ZMAlertDialog dialog = new ZMAlertDialog.Builder(context)
                .setTheme(R.style.ZMDialog_Material)
                .setListDividerHeight(0)
                .setTitleView(DialogUtils.createAvatarDialogTitleView(getActivity(),
                        buddy.getName(), null))
                .setAdapter(menuAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // which is the list position, not the action id; for example, the
                        // lower-hand row sits at position 3 but carries action 2, so the action is
                        // read from the item.
                        ZMSimpleMenuItem item = (ZMSimpleMenuItem) menuAdapter.getItem(which);
                        if (item != null) {
                            onSelectContextMenuItem(item.getAction(), buddy);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Mirrors the zero check in show(); otherwise the attendee is looked up by node id.
     */
    private ZoomQABuddy getBuddy(long userId) {
        if (userId == 0) {
            return null;
        }
        return ZMConfUtil.getZoomQABuddyByNodeId(userId);
    }

    /**
     * Reports no raised hand when the raise-hand API is unavailable or there is no buddy;
     * otherwise it asks the API about the buddy's JID.
     */
    private boolean isRaiseHand(ZoomQABuddy buddy) {
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomRaiseHandInWebinar raiseHandAPI = confMgr.getRaiseHandAPIObj();
        if (raiseHandAPI == null || buddy == null) {
            return false;
        }
        return raiseHandAPI.getRaisedHandStatus(buddy.getJID());
    }

    /**
     * A fresh ConfChatAttendeeItem is built for each tap, and an action id matching no case has no
     * effect.
     */
    private void onSelectContextMenuItem(int itemAction, ZoomQABuddy buddy) {
        if (buddy == null) {
            return;
        }
        final ConfChatAttendeeItem chatAttendeeItem = new ConfChatAttendeeItem(buddy);
        switch (itemAction) {
            case MENU_ITEM_PROMOTE_TO_PANELIST:
                promotePanelist(chatAttendeeItem);
                break;
            case MENU_ITEM_EXPEL:
                expelAttendee(chatAttendeeItem);
                break;
            case MENU_ITEM_LOWERHAND:
                lowerAttendeeHand(chatAttendeeItem);
                break;
            case MENU_ITEM_CHAT:
                // Chat opens only when the hosting activity is a ZMActivity.
                Activity activity = getActivity();
                if (activity instanceof ZMActivity) {
                    ConfChatFragment.showAsActivity((ZMActivity) activity
                            , 0, chatAttendeeItem);
                }
                break;
        }
    }

    /**
     * Hands the promotion to the WebinarRaiseHandFragment held by the same fragment manager, with
     * the fixed value 1 as the second argument; if that fragment is absent, nothing happens.
     */
    private void promotePanelist(ConfChatAttendeeItem chatAttendeeItem) {
        WebinarRaiseHandFragment raiseHandFragment =
                WebinarRaiseHandFragment.getFragment(getFragmentManager());
        if (raiseHandFragment == null || chatAttendeeItem == null) {
            return;
        }
        raiseHandFragment.promoteOrDowngrade(new PromoteOrDowngradeItem(chatAttendeeItem,
                1));
    }

    /**
     * Lowers the hand by the attendee's JID; if the raise-hand API is unavailable, it returns
     * without acting.
     */
    private void lowerAttendeeHand(ConfChatAttendeeItem chatAttendeeItem) {
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomRaiseHandInWebinar raiseHandAPI = confMgr.getRaiseHandAPIObj();
        if (raiseHandAPI == null) {
            return;
        }

        if (!raiseHandAPI.lowerHand(chatAttendeeItem.jid)) {

        }
    }

    /**
     * Expelling needs a second confirmation: only the Yes button calls doExpelAttendee, and No or
     * cancel just closes the prompt. The attendee's name is formatted into the prompt text.
     */
    private void expelAttendee(final ConfChatAttendeeItem item) {
        String promptMessage = getActivity().getString(
                R.string.zm_alert_expel_user_confirm, item.name);
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(getActivity())
                .setTitle(promptMessage)
                .setCancelable(true)
                .setNegativeButton(R.string.zm_btn_no, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                    }
                })
                .setPositiveButton(R.string.zm_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        doExpelAttendee(item);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Without a JID the ConfMgr has nothing to identify the attendee, so the call is skipped.
     */
    private void doExpelAttendee(final ConfChatAttendeeItem item) {
        if (StringUtil.isEmptyOrNull(item.jid)) {
            return;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        confMgr.expelAttendee(item.jid);
    }
}
