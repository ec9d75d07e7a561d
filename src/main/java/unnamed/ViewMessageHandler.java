/*
 * Handles messages for one of eleven target kinds, picked by the type fixed at construction.
 * processMessage casts the target object it receives and acts on message.what to update a progress
 * text, chat roster selection, notifications, app activity, a countdown timer, views or a game
 * frame queue. The timer and game frame branches post follow-up code 1 messages. For game frames,
 * code 1 starts the next queued frame, and code 2 reports a finished one and posts code 1 again on
 * the scheduler's handler when none is pending.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.views.TPPlaceView;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.utils.StableSizeLayout;
import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;
import com.renlano.client.android.views.DoubleBonusCardView;
import com.renlano.client.android.views.TimerView;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.PriorityQueue;

public final class ViewMessageHandler extends WeakReferenceHandler {
    /**
     * Selects which branch of processMessage runs. The target object must be the class that branch
     * casts to, or a ClassCastException is thrown.
     */
    public final int type;

    public ViewMessageHandler(Object obj, int i) {
        super(obj);
        this.type = i;
    }

    /**
     * Runs one step of a countdown: it finishes when the deadline has passed, and otherwise ticks
     * and posts message 1 to this handler for the next step. It holds the timer's monitor
     * throughout, so other code synchronized on the timer cannot interleave with a step.
     */
    private void scheduleTimer(Object obj, Message message) {
        CountDownTimer countDownTimer = (CountDownTimer) obj;
        synchronized (countDownTimer) {
            long now = SystemClock.elapsedRealtime();
            // elapsedRealtime keeps counting through deep sleep, so deadline must be set on that
            // same clock.
            long remaining = countDownTimer.deadline - now;
            // At or past the deadline, onFinish runs and no message is posted, which ends the
            // cycle.
            if (remaining <= 0) {
                countDownTimer.onFinish();
            } else {
                long interval = countDownTimer.countDownInterval;
                // For example, 300 left with a 1000 interval posts the next message after exactly
                // 300, so the final step lands on the deadline, and then ticks with 300.
                if (remaining < interval) {
                    message = obtainMessage(1);
                    sendMessageDelayed(message, remaining);
                    countDownTimer.onTick(remaining);
                } else {
                    // The time is taken before onTick, so the callback's own running time is
                    // subtracted from the next delay.
                    long tickStart = SystemClock.elapsedRealtime();
                    countDownTimer.onTick(remaining);
                    // For example, interval 1000 and an onTick taking 250 give a delay of 750. An
                    // onTick taking 2300 gives -1300, which the loop raises to -300 and then to
                    // 700. The interval must be above zero or the loop never ends.
                    long delay = (tickStart + countDownTimer.countDownInterval) - SystemClock.elapsedRealtime();
                    // skip ticks that the callback took too long to reach
                    while (delay < 0) {
                        delay += countDownTimer.countDownInterval;
                    }
                    message = obtainMessage(1);
                    sendMessageDelayed(message, delay);
                }
            }
        }
    }

    @Override
    public final void processMessage(Object obj, Message message) {
        switch (this.type) {
            case 0:
                // Only code 2 acts here. The bundle's message string, when present and not null,
                // replaces the dialog's message text, and every other code is ignored.
                AbstractTaskProgressDialogFragment abstractTaskProgressDialogFragment = (AbstractTaskProgressDialogFragment) obj;
                int what = message.what;
                int loaderState = BaseLoader.progressState;
                if (what == 2) {
                    BaseBundle data = message.getData();
                    String string = data.containsKey("message") ? data.getString("message") : null;
                    if (string != null) {
                        ViewUtils.setText(abstractTaskProgressDialogFragment.messageView, string);
                    }
                }
                break;
            case 1:
                // Code 0 refreshes the roster adapter and then restores the selected contact's
                // position in the horizontal list.
                ChatController chatTabsHolder = (ChatController) obj;
                if (message.what == 0) {
                    int chatsDefault = ChatsActivity.defaultValue;
                    chatTabsHolder.rosterAdapter.refresh();
                    ChatRosterAdapter adapter = chatTabsHolder.rosterAdapter;
                    ChatContact selected = adapter.selected;
                    // The index is taken after refresh from the adapter's current items. -1 means
                    // there is no selection or the contact is not in the list.
                    int selectedIndex = selected == null ? -1 : adapter.items.indexOf(selected);
                    if (selectedIndex != -1) {
                        HListView hListView = chatTabsHolder.rosterView;
                        // While a layout pass is pending, the index and list go to a
                        // SelectionLayoutListener registered for the next global layout instead of
                        // being applied now.
                        if (hListView.isLayoutRequested()) {
                            hListView.getViewTreeObserver().addOnGlobalLayoutListener(new SelectionLayoutListener(selectedIndex, hListView));
                        } else {
                            hListView.setSelection(selectedIndex);
                        }
                    }
                }
                break;
            case 2:
                // Code 0 cancels the notification whose NoticeType travels in message.obj, so
                // message.obj must be a NoticeType or the cast fails.
                NotificationHelper notificationHelper = (NotificationHelper) obj;
                if (message.what == 0) {
                    notificationHelper.cancelNotification((NoticeType) message.obj);
                }
                break;
            case 3:
                // Code 1 marks the application inactive. No code here sets it active again.
                BaseApplication baseApplication = (BaseApplication) obj;
                if (message.what == 1) {
                    baseApplication.setActive(false);
                }
                break;
            case 4:
                scheduleTimer(obj, message);
                break;
            case 5:
                // Code 0 hides the card with GONE, so it stops taking layout space as well.
                View doubleBonusCardView = (DoubleBonusCardView) obj;
                if (message.what == 0) {
                    doubleBonusCardView.setVisibility(View.GONE);
                }
                break;
            case 6:
                // Frames wait in a priority queue, and scheduler.executor holds the frame
                // currently in progress.
                SchedulerState scheduler = (SchedulerState) obj;
                // Once the scheduler is cancelled, every message is skipped without touching the
                // queue or the current frame.
                if (!scheduler.cancelled) {
                    int frameWhat = message.what;
                    PriorityQueue priorityQueue = scheduler.queue;
                    if (frameWhat == 1) {
                        // A non-null executor means a frame is still in progress, so code 1 does
                        // nothing until a code 2 clears it.
                        if (scheduler.executor == null) {
                            GameFrameTask task = (GameFrameTask) priorityQueue.poll();
                            if (task != null) {
                                scheduler.executor = task;
                                task.toString();
                                // The started flag keeps a frame's work from running twice if the
                                // same frame is seen again.
                                if (!task.started) {
                                    task.started = true;
                                    // Kind 0 saves game state and updates one seat's gift entry.
                                    // Kind 1 restores state and adjusts the table dialog. Any
                                    // other kind restores the game list, every seat's gift entry
                                    // and, while time remains, an activation timer dialog.
                                    switch (task.kind) {
                                        case 0:
                                            GameTableListener frameHandler = task.handler;
                                            // Each kind checks canHandleFrames first. When it is
                                            // false, the frame is only logged and then finished,
                                            // so the queue keeps moving.
                                            boolean canHandle = frameHandler.fragment.canHandleFrames();
                                            String frameName = (String) task.payload;
                                            if (canHandle) {
                                                GameFragment gameFragment = frameHandler.fragment;
                                                Bundle bundle = task.args;
                                                gameFragment.onSaveGameState(bundle, frameName);
                                                // The seat is looked up by the placeNumber int in
                                                // the frame's bundle, and a missing key reads as 0.
                                                SeatViewBase seat = gameFragment.getSeat(bundle.getInt("placeNumber"));
                                                if (seat != null) {
                                                    int frameType = LevelEnum.parseKind(frameName);
                                                    int slot = seat.slot;
                                                    // parseKind 18 clears the seat's gift entry with -1,
                                                    // and 17 sets it to the seat's user id. Other kinds
                                                    // leave it alone.
                                                    if (frameType == 18) {
                                                        gameFragment.giftManager.update(slot, -1L);
                                                    } else if (frameType == 17) {
                                                        gameFragment.giftManager.update(slot, seat.userId);
                                                    }
                                                }
                                            } else {
                                                int serviceState = AppServiceFragment.serviceState;
                                                Log.w("AppServiceFragment", "Canceling all GameFrames, cuz we are not able to handle them anymore: " + frameName);
                                            }
                                            // finish runs on both paths, after the state update or
                                            // after the log line.
                                            task.finish();
                                            break;
                                        case 1:
                                            GameTableListener frameHandler2 = task.handler;
                                            boolean canHandle2 = frameHandler2.fragment.canHandleFrames();
                                            String frameName2 = (String) task.payload;
                                            if (canHandle2) {
                                                GameFragment gameFragment2 = frameHandler2.fragment;
                                                Bundle bundle2 = task.args;
                                                gameFragment2.onRestoreGameState(bundle2, frameName2);
                                                int frameType2 = LevelEnum.parseKind(frameName2);
                                                // Kind 6 hides the table dialog pane, 7 shows it, 14
                                                // records a changed owner id, and 16 hides the
                                                // activation dialog.
                                                if (frameType2 == 6) {
                                                    gameFragment2.tableDialogPane.setVisibility(View.GONE);
                                                } else if (frameType2 == 7) {
                                                    gameFragment2.tableDialogPane.setVisibility(View.VISIBLE);
                                                } else if (frameType2 == 14) {
                                                    long ownerUserId = bundle2.getLong("ownerUserId");
                                                    // The owner id is overwritten only when it differs
                                                    // from the stored one.
                                                    if (gameFragment2.ownerUserId != ownerUserId) {
                                                        gameFragment2.ownerUserId = ownerUserId;
                                                        bundle2.getString("ownerNick");
                                                    }
                                                } else if (frameType2 == 16) {
                                                    gameFragment2.hideDialog(TableDialogType.TABLE_ACTIVATION);
                                                }
                                            } else {
                                                int serviceState2 = AppServiceFragment.serviceState;
                                                Log.w("AppServiceFragment", "Canceling all GameFrames, cuz we are not able to handle them anymore: " + frameName2);
                                            }
                                            task.finish();
                                            break;
                                        default:
                                            GameTableListener frameHandler3 = task.handler;
                                            if (frameHandler3.fragment.canHandleFrames()) {
                                                GameFragment gameFragment3 = frameHandler3.fragment;
                                                Bundle bundle3 = task.args;
                                                long ownerUserId2 = bundle3.getLong("ownerUserId");
                                                if (gameFragment3.ownerUserId != ownerUserId2) {
                                                    gameFragment3.ownerUserId = ownerUserId2;
                                                    bundle3.getString("ownerNick");
                                                }
                                                // The end timestamp must use the
                                                // System.currentTimeMillis clock. For example, an
                                                // end 5000 after now shows a timer started with
                                                // 5000, while an end in the past shows no dialog.
                                                long remainingMillis = bundle3.getLong("tableActivationEndTimestamp") - System.currentTimeMillis();
                                                TableDialogType activationDialog = TableDialogType.TABLE_ACTIVATION;
                                                if (remainingMillis > 0) {
                                                    ViewGroup viewGroup = (ViewGroup) gameFragment3.getTableDialogView().findViewById(com.renlano.client.android.app.base.R.id.customPanel);
                                                    // The timer panel is inflated into the dialog view's
                                                    // customPanel group and started before the dialog is
                                                    // shown with it.
                                                    TimerView timerView = (TimerView) ViewUtils.inflate(gameFragment3.getActivity(), com.renlano.client.android.app.base.R.layout.timer_panel, viewGroup);
                                                    timerView.start(true, remainingMillis);
                                                    gameFragment3.showDialog(activationDialog, null, gameFragment3.getString(com.renlano.client.android.app.base.R.string.table_dialog_message_table_activating_msg), timerView);
                                                }
                                                GameFragment gameFragment4 = frameHandler3.fragment;
                                                Bundle bundle4 = task.args;
                                                gameFragment4.onRestoreGameList(bundle4, (ArrayList) task.payload);
                                                GameFragment gameFragment5 = frameHandler3.fragment;
                                                // The pane is visible when chat is unavailable or
                                                // when the activation dialog is the current one.
                                                // This is evaluated after the game list is restored.
                                                ViewUtils.setVisible(gameFragment5.tableDialogPane, !gameFragment5.isChatAvailable() || gameFragment5.currentDialog == activationDialog);
                                                // Every seat in the collection has its gift entry
                                                // refreshed from its user id, visited by index.
                                                for (int seatIndex = 0; seatIndex < gameFragment5.seats.size(); seatIndex++) {
                                                    SeatViewBase seatViewBase = (SeatViewBase) gameFragment5.seats.valueAt(seatIndex);
                                                    int seatSlot = seatViewBase.slot;
                                                    gameFragment5.giftManager.update(seatSlot, seatViewBase.userId);
                                                }
                                            }
                                            task.finish();
                                            break;
                                    }
                                }
                                // After starting, a deferred frame stays current until a code 2
                                // arrives, and a frame already marked completed has finish called
                                // here. Any other frame simply stays current.
                                if (task.deferred) {
                                    Objects.toString(scheduler.executor);
                                } else if (task.completed) {
                                    Objects.toString(scheduler.executor);
                                    task.finish();
                                } else {
                                    task.toString();
                                }
                            }
                        }
                    } else if (frameWhat == 2) {
                        // Code 2 carries the finished frame in message.obj.
                        GameFrameTask finishedTask = (GameFrameTask) message.obj;
                        // When it is the current frame, the slot is cleared and code 1 goes to the
                        // scheduler's handler unless one is already pending, so the next frame
                        // starts without duplicate triggers.
                        if (scheduler.executor == finishedTask) {
                            boolean completed = finishedTask.completed;
                            finishedTask.toString();
                            scheduler.executor = null;
                            Handler handler = scheduler.task;
                            if (!handler.hasMessages(1)) {
                                handler.sendEmptyMessage(1);
                            }
                        } else {
                            boolean completed2 = finishedTask.completed;
                            finishedTask.toString();
                            // A frame that is not current is removed from the queue if it is still
                            // waiting there, so it never starts.
                            if (priorityQueue.remove(finishedTask)) {
                                finishedTask.toString();
                            } else {
                                finishedTask.toString();
                            }
                        }
                    }
                } else {
                    Objects.toString(message);
                }
                break;
            case 7:
                SeatViewBase seatView = (SeatViewBase) obj;
                int seatWhat = message.what;
                // The target is cast on to PlayerSeatView, so only that subclass can be handled
                // here. Code 0 clears the action bar's word.
                PlayerSeatView playerSeatView = (PlayerSeatView) seatView;
                if (seatWhat == 0) {
                    playerSeatView.actionBar.setWord(null);
                }
                break;
            case 8:
                StableSizeLayout stableSizeLayout = (StableSizeLayout) obj;
                if (message.what == 0) {
                    int layoutState = StableSizeLayout.layoutState;
                    stableSizeLayout.applyStableSize();
                }
                break;
            case 9:
                TPPlaceView tPPlaceView = (TPPlaceView) obj;
                if (message.what == 0) {
                    int none = TPPlaceView.NONE;
                    // Code 0 re-measures with the stored width and height specs and lays out again
                    // at the view's current bounds, without waiting for a requested layout pass.
                    tPPlaceView.measure(tPPlaceView.widthSpec, tPPlaceView.heightSpec);
                    tPPlaceView.layout(tPPlaceView.getLeft(), tPPlaceView.getTop(), tPPlaceView.getRight(), tPPlaceView.getBottom());
                }
                break;
            default:
                // Any type outside 0 to 9 treats the target as a TimerView and updates it under
                // its monitor on every message, whatever its code.
                TimerView timerView2 = (TimerView) obj;
                synchronized (timerView2) {
                    timerView2.update();
                }
                break;
        }
    }
}
