/*
 * Chat pane for a live room: text typed into the input is emitted on the Socket.IO socket given to
 * the constructor. Incoming messages are pushed in from outside through update, because the
 * fragment registers no socket listener of its own.
 */
package com.milelia.mhzx.fragment.live;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milelia.mhzx.adapter.ChatAdapter;
import com.milelia.mhzx.base.BaseFragmentOfView;
import com.milelia.mhzx.bean.ChatBean;
import com.milelia.mhzx.databinding.FragmentMessageListBinding;
import com.milelia.mhzx.utils.PublicUtils;

import io.socket.client.Socket;

public class MessageListFragment extends BaseFragmentOfView {


    private FragmentMessageListBinding binding;
    private ChatAdapter adapter;
    private Socket mSocket;

    /**
     * With this constructor mSocket stays null, so sendMessage drops every message.
     */
    public MessageListFragment() {
    }

    public MessageListFragment(Socket socket) {
        this.mSocket = socket;
    }

    @Override
    protected View onCreateView() {
        binding = FragmentMessageListBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.rlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        adapter = new ChatAdapter(mContext);
        binding.rlv.setAdapter(adapter);

    }

    @Override
    protected void setListener() {

        binding.sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is cleared and the keyboard hidden even when the socket is null and
                // nothing was sent.
                sendMessage(binding.inputEt.getText().toString());
                binding.inputEt.setText("");
                PublicUtils.hideKeyBoard(mContext, binding.inputEt);
            }
        });
    }

    private void sendMessage(String message) {
        if (mSocket == null) {
            return;
        }
        // Emits the raw text, including an empty string, under the "new message" event.
        mSocket.emit("new message", message);
    }

    /**
     * Needs the binding from onCreateView and the adapter from initData, so it must not be called
     * before both have run.
     */
    public void update(ChatBean messageBean) {

        adapter.addData(messageBean);
        binding.rlv.scrollToPosition(0);
    }
}
