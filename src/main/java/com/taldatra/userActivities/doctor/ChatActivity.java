/*
 * Runs a chat with one doctor, whose id and name come from the launching intent. onCreate loads
 * the whole conversation with an empty message id. Later refreshes, from a swipe or a local
 * broadcast, fetch only messages after the last known id and append them, but only for a live
 * visit; otherwise a swipe just stops its spinner. Sending posts the text and, once the server
 * returns a message id, appends a locally built ChatInfo to the shared list. For a live visit a
 * countdown runs from an intent extra, and the activity finishes with RESULT_OK when it ends or
 * when leaving is confirmed. onDestroy unregisters the receiver registered in initComponents and
 * cancels the timer.
 */
package com.taldatra.userActivities.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.ChatListAdapter;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.Constants;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.AlertDialogListener;
import com.taldatra.models.doctor.ChatInfo;
import com.taldatra.models.doctor.SendChatResultInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends CustomAppCompatActivity {

    private Context mContext;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout linNoDataFound;
    private EditText etMessage;
    private ImageView imgViewSend;
    private TextView tvCountDown;
    /**
     * Shared by the load, refresh and send paths; the adapter is built on this list, and its last
     * item's id decides what a refresh asks for.
     */
    private List<ChatInfo> mListLatestChatResultInfos;

    /**
     * Read once from the intent in initComponents; it controls whether refreshes fetch data,
     * whether the countdown runs and whether back needs confirmation.
     */
    private boolean isForLiveVisit = false;

    /**
     * Created only for live visits, so it stays null otherwise; onDestroy checks for that.
     */
    private CountDownTimer mCountDownTimer;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                            //
    //                                          OVERRIDE METHODS                                  //
    //////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        initComponents();
        setListeners();

        // An empty id requests the full conversation, which replaces the list in onSuccess.
        callGetLatestChatList("");
    }

    /**
     * Left empty, so resuming does not reload messages; the broadcast receiver and swipe handle
     * updates.
     */
    @Override
    public void onResumeCalled() {

    }

    /**
     * This would be manage the variable and id bidnings
     */
    private void initComponents() {
        mContext = ChatActivity.this;

        recyclerView = findViewById(R.id.list_view);
        RVLayoutManager.setVerticalLayoutManager(mContext, recyclerView);

        linNoDataFound = findViewById(R.id.lin_no_data_found);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        etMessage = findViewById(R.id.et_message);
        imgViewSend = findViewById(R.id.img_view_send);
        tvCountDown = findViewById(R.id.tv_count_down);

        // This row, tr_message_content, is shown only for live visits; it is hidden for other
        // chats.
        TableRow trCountDown = findViewById(R.id.tr_message_content);

        // The title is the doctor name passed in the intent, styled through
        // Constants.getTitleTypeFace.
        implementToolbar((Toolbar) findViewById(R.id.mToolBar),
                Constants.getTitleTypeFace(mContext,
                        getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_doctor_name))));

        // Registered here and unregistered in onDestroy; each new-message broadcast runs
        // callRefreshList.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mNewChatMessageArrivedReceiver,
                new IntentFilter(mContext.getString(R.string.broadcast_new_chat_message_arrived)));

        isForLiveVisit = getIntent().getBooleanExtra(getString(R.string.bundle_key_pass_is_for_live_chat), false);

        if (isForLiveVisit) {
            startCoundDown();
            trCountDown.setVisibility(View.VISIBLE);
        } else {
            trCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * Example: for a list whose last message has id "b", only messages after "b" are requested and
     * appended. For a null or empty list, the adapter is removed and an empty id reloads the whole
     * conversation.
     */
    private void callRefreshList() {
        if (isForLiveVisit) {
            String lastMessageId = "";
            if (mListLatestChatResultInfos != null && !mListLatestChatResultInfos.isEmpty()) {
                lastMessageId = mListLatestChatResultInfos.get(mListLatestChatResultInfos.size() - 1).getChatMessageId();
            } else {
                mListLatestChatResultInfos = new ArrayList<>();
                mListLatestChatResultInfos.clear();
                recyclerView.setAdapter(null);
            }

            callGetLatestChatList(lastMessageId);
        } else {
            // Non-live chats fetch nothing here, so a swipe only stops its spinner and a broadcast
            // does nothing.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * This method would be handle the listener for the components
     */
    private void setListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callRefreshList();
            }
        });

        imgViewSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before both the check and the send, so a whitespace-only
                // message gives the toast instead.
                if (!TextUtils.isEmpty(etMessage.getText().toString().trim())) {
                    callSendChatMessage(etMessage.getText().toString().trim());
                } else {
                    L.showToast(mContext, mContext.getString(R.string.msg_enter_message));
                }
            }
        });
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                            //
    //                                          APIS CALL METHODS                                 //
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Fetches the chat messages after the given message id; an empty id loads the whole conversation
     */
    private void callGetLatestChatList(final String lastChatMessageId) {
        // Both callbacks dismiss this dialog, and both also stop the swipe spinner, whichever
        // trigger started the load.
        showProgress(getString(R.string.requesting), true);

        // The doctor id is read from the intent on each call rather than kept in a field.
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getChatList(SP.getPreferences(mContext, "USER_ID"),
                        getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_doctor_id)),
                        lastChatMessageId)
                .enqueue(new RetrofitCallback<ArrayList<ChatInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ChatInfo> chatInfos) {
                        dismissProgress();
                        mSwipeRefreshLayout.setRefreshing(false);

                        // The id passed to this call, not the current list, decides whether the
                        // response replaces the list or is appended to it.
                        if (TextUtils.isEmpty(lastChatMessageId)) {
                            mListLatestChatResultInfos = chatInfos;
                        } else {
                            // Append the messages newer than the last known one
                            mListLatestChatResultInfos.addAll(chatInfos);
                        }

                        // Also covers a null response on a full load, which leaves the list null;
                        // only that is an error, an empty conversation is not.
                        if (mListLatestChatResultInfos != null && !mListLatestChatResultInfos.isEmpty()) {

                            // The adapter is rebuilt on every successful load, over the same
                            // shared list.
                            setAdapterToRecyclerView();

                            showDataFound();
                        } else {
                            if (mListLatestChatResultInfos == null) {
                                L.showErrorToast(mContext);
                            }

                            showDataNotFound();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        dismissProgress();
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A failure leaves the current list and adapter as they were and only
                        // shows the message.
                        L.showToast(mContext, error);

                    }
                });
    }

    private void setAdapterToRecyclerView() {
        // The adapter gets the list reference itself, so later additions to that list are what
        // notifyDataSetChanged reports.
        ChatListAdapter chatListAdapter = new ChatListAdapter(mListLatestChatResultInfos);
        recyclerView.setAdapter(chatListAdapter);
    }

    /**
     * This view and the no-data view are always switched together, so exactly one of them shows.
     */
    private void showDataFound() {
        recyclerView.setVisibility(View.VISIBLE);
        linNoDataFound.setVisibility(View.GONE);
    }

    private void showDataNotFound() {
        recyclerView.setVisibility(View.GONE);
        linNoDataFound.setVisibility(View.VISIBLE);
    }

    /**
     * this method would be manage the send message api render
     *
     * @param message chat message
     */
    private void callSendChatMessage(final String message) {
        // Only onSuccess and onFail dismiss this dialog; the list is not reloaded after a send.
        showProgress(getString(R.string.requesting), true);

        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .sendChat(SP.getPreferences(mContext, "USER_ID"),
                        getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_doctor_id)),
                        message,
                        Constants.IS_FROM_USER_1,
                        AppUtil.getTimeZoneId())
                .enqueue(new RetrofitCallback<SendChatResultInfo>(mContext) {
                    @Override
                    public void onSuccess(SendChatResultInfo sendChatResultInfo) {
                        dismissProgress();

                        // Without a message id from the server, nothing changes: the text stays in
                        // the box and no toast appears.
                        if (sendChatResultInfo != null && !TextUtils.isEmpty(sendChatResultInfo.getChatMessageId())) {
                            etMessage.setText("");

                            // The message is built locally rather than refetched; it carries the
                            // server's id so a later refresh asks only for messages after it.
                            ChatInfo chatMessage = new ChatInfo();
                            chatMessage.setMessage(message);
                            chatMessage.setIsFromUser("1");
                            chatMessage.setChatMessageId(sendChatResultInfo.getChatMessageId());
                            // The time shown is the device's current time, formatted by AppUtil,
                            // not a server time.
                            chatMessage.setTime(AppUtil.getdatefromTimeMillis(String.valueOf(System.currentTimeMillis())));

                            // A null or empty list is replaced with a new ArrayList before the
                            // message is added.
                            if (mListLatestChatResultInfos == null || mListLatestChatResultInfos.isEmpty()) {
                                mListLatestChatResultInfos = new ArrayList<>();
                            }

                            mListLatestChatResultInfos.add(chatMessage);

                            // An existing adapter is only notified; a new one is built when none
                            // is set, as after callRefreshList removed it.
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            } else {
                                setAdapterToRecyclerView();
                            }

                            showDataFound();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        dismissProgress();
                        L.showToast(mContext, error);
                    }
                });
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                            //
    //                                          OTHER METHODS                                     //
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Refreshes the list when a new chat message has arrived
     */
    private BroadcastReceiver mNewChatMessageArrivedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This follows the same live-visit rule as a swipe, so a non-live chat ignores the
            // broadcast.
            callRefreshList();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from calling onFinish, and with it finish(), after the
        // activity is destroyed.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mNewChatMessageArrivedReceiver);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void startCoundDown() {
        // The extra holds whole seconds as a string; for example, "90" gives 90000 ms, with the
        // label updated each second.
        long countDownMillies = Long.parseLong(getIntent()
                .getStringExtra(getString(R.string.bundle_key_pass_remaining_time_millis))) * 1000;

        mCountDownTimer = new CountDownTimer(countDownMillies, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows the remaining time as formatted by AppUtil.getHHMMFromMillis.
                tvCountDown.setText(AppUtil.getHHMMFromMillis(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                stopCoundDown();
            }
        };
        mCountDownTimer.start();
    }

    private void stopCoundDown() {
        // Cancels the timer, resets the label, then finishes with a result, in that order.
        mCountDownTimer.cancel();

        resetTimer();

        setChatFinished();
    }

    private void resetTimer() {
        tvCountDown.setText(getString(R.string.chat_initial_time));
    }

    /**
     * this method is used to finiish the chat
     */
    private void setChatFinished() {
        // A caller that started this for a result gets RESULT_OK with an empty intent, both on
        // timeout and on confirmed exit.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // A live visit can only be left through the disconnect dialog; other chats close normally.
        if (isForLiveVisit) {
            showDisconnectDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks the user to confirm leaving the live chat.
     */
    private void showDisconnectDialog() {
        DialogUtil.showAlertDialogForEvent(getString(R.string.chat_exti_dialog_title),
                getString(R.string.chat_exti_dialog_message),
                getString(R.string.ok),
                getString(R.string.cancel),
                mContext,
                mAlertDialogListener);
    }

    /**
     * Finishes the chat when the disconnect dialog is accepted
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isAccepted) {
            // Declining keeps the chat and its countdown running.
            if (isAccepted) {
                setChatFinished();
            }
        }
    };
}
