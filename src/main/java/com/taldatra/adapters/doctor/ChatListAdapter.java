/*
 * Shows chat messages as bubbles inflated from chat_list_item and aligns each one by its sender.
 * onBindViewHolder sets the message text and time. It then reads the item's isFromUser flag to
 * choose the side and margins of the message container.
 */
package com.taldatra.adapters.doctor;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.generalHelper.Constants;
import com.taldatra.models.doctor.ChatInfo;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter <ChatListAdapter.MyViewHolder> {

    private List<ChatInfo> mListLatestChatInfos;

    public ChatListAdapter(List<ChatInfo> latestChatInfos) {

        this.mListLatestChatInfos = latestChatInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        ChatInfo chatInfo = mListLatestChatInfos.get(i);
        myViewHolder.textViewMessage.setText(chatInfo.getMessage());
        myViewHolder.textViewTime.setText(chatInfo.getTime());

        // The params are cast to LinearLayout.LayoutParams, so the container's parent in the
        // layout must be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myViewHolder.linMsgContainer.getLayoutParams();


        // The flag is parsed as an integer. A value equal to Constants.IS_FROM_USER_1 goes to the
        // start side with a 100 px right margin; any other number goes to the end side with a 100
        // px left margin. Both branches set all four margins, so a recycled row never keeps the
        // side of the message it showed before.
        if(Integer.parseInt(chatInfo.getIsFromUser()) == Constants.IS_FROM_USER_1) {
            myViewHolder.linMsgContainer.setGravity(Gravity.START);
            layoutParams.setMargins(0,0,100,0);
        }
        else {
            myViewHolder.linMsgContainer.setGravity(Gravity.END);
            layoutParams.setMargins(100,0,0,0);
        }

        // Setting the params back makes the container lay out again with the new margins.
        myViewHolder.linMsgContainer.setLayoutParams(layoutParams);

    }

    @Override
    public int getItemCount() {
        return mListLatestChatInfos.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout linMsgContainer;
        private TextView textViewMessage,textViewTime;

        MyViewHolder(View view) {

            super(view);
            linMsgContainer = (LinearLayout) view.findViewById(R.id.lin_msg_container);
            textViewMessage = (TextView) view.findViewById(R.id.textview_message);
            textViewTime = (TextView) view.findViewById(R.id.textview_time);

        }
    }
}
