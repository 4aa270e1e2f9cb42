/*
 * Shows a chat-like list of important notifications. It loads the latest page over HTTP, prepends
 * older pages on each pull-to-refresh, appends messages pushed by other users over a WebSocket,
 * and posts the user's own messages over HTTP, appending them locally when the server returns code
 * "0". The WebSocket client is created and connected in initView. A heartbeat runnable on mHandler
 * checks it every HEART_BEAT_RATE and reconnects or rebuilds it, and onDestroy removes the
 * heartbeat before closing the socket. Server-loaded pages and accepted pushed messages each send
 * a broadcast with action "com.zt.dynamic_notification".
 */
package com.example.zterp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.adapter.ImportantNotificationAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ImportantNotificationModel;
import com.example.zterp.model.WebSocketModel;
import com.example.zterp.view.SwipeRefreshView;
import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;
import org.xutils.common.Callback;

/**
 * Description: 重要通知 fragment
 */
public class ImportantNotificationFragment extends BaseFragment {
    public static final String TAG = "ImportantNotificationFragment";

    @BindView(R.id.importantNotification_root_view)
    LinearLayout mRootView;
    @BindView(R.id.importantNotification_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.importantNotification_value_edit)
    EditText mEditText;
    @BindView(R.id.importantNotification_send_image)
    ImageView mSendImage;
    @BindView(R.id.importantNotification_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    /**
     * 30 * 1000 = 30000 ms between heartbeat checks of the socket.
     */
    private static final long HEART_BEAT_RATE = 30 * 1000;  //心跳间隔 毫秒

    private View inflate;
    Unbinder unbinder;

    /**
     * Created in initView, rebuilt by the heartbeat when null, and set to null by closeConnect.
     */
    private JWebSocketClient client;
    private List<ImportantNotificationModel.DataBean.ListBean> mData = new ArrayList<>();
    private ImportantNotificationAdapter notificationAdapter;

    private MyxUtilsHttp xUtils;
    /**
     * page is the number of the oldest page loaded so far; pull-to-refresh raises it. total is the
     * page count from the first-page response, and it caps page.
     */
    private int page = 1;  //第一页
    private int total = 0;  //总页数

    /**
     * The heartbeat runs on the looper of the thread that constructs this Handler.
     */
    private Handler mHandler = new Handler();

    /**
     * Replaces only a leading "http" with "ws", so an https base yields a wss scheme, then appends
     * websocket/push/ and the user id. Since it is evaluated at construction, MyApplication.userId
     * must already be set.
     */
    final String webSocketUrl = MyApplication.getContext().getString(R.string.base_url).replaceFirst("^http", "ws") + "websocket/push/" + MyApplication.userId;

    //启动心跳机制
    private Runnable heartBeatRunnable = new Runnable() {
        // If the client is closed it reconnects; if the client is null it builds a new one. In
        // every case the runnable reposts itself, so checks repeat until onDestroy removes it.
        @Override
        public void run() {
            LogUtil.getInstance().e("WebSocket心跳检测");
            if (client != null) {
                if (client.isClosed()) {
                    //长连接已断开
                    reconnectWs();
                }
            } else {
                //如果client已为空，重新初始化连接
                client = new JWebSocketClient(URI.create(webSocketUrl));

            }

            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Removes any queued heartbeat; the calling run() then reposts itself, so only one stays
     * pending. reconnectBlocking waits for the handshake, so it runs on a new thread instead of
     * the handler thread.
     */
    private void reconnectWs() {
        // 先移除，再连接一次
        mHandler.removeCallbacks(heartBeatRunnable);

        new Thread() {
            @Override
            public void run() {
                try {
                    //重连
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, binding and setup run once. Later calls return the cached view, which
        // onDestroyView has detached from its old parent.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_important_notification, container, false);
            // Binding must come before initView, which uses mRecyclerView and mSwipeRefresh.
            unbinder = ButterKnife.bind(this, inflate);

            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();

        URI uri = URI.create(webSocketUrl);
        LogUtil.getInstance().e(webSocketUrl + "---" + uri.toString());

        // This anonymous subclass replaces the logging-only onMessage of JWebSocketClient. It is
        // called on the socket's own thread, not the UI thread.
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String s) { //接收服务器消息
                LogUtil.getInstance().e("WebSocket-onMessage=" + s);

                Gson gson = new Gson();
                WebSocketModel model = gson.fromJson(s, WebSocketModel.class);
                String userId = model.getUserId();
                // Skips messages with no sender and messages from this user. The user's own
                // messages are already appended by sendImportantNotification, so accepting them
                // here would show them twice.
                if (TextUtils.isEmpty(userId) || MyApplication.userId.equals(userId)) {
                    return;   //userId为空 或者 自己发的消息 不接收
                }

                ImportantNotificationModel.DataBean.ListBean bean = new ImportantNotificationModel.DataBean.ListBean();
                bean.setUserId(model.getUserId());
                bean.setName(model.getName());
                bean.setDepartmentName(model.getDepartmentName());
                bean.setImgPath(model.getImgPath());
                bean.setCreateTime(model.getCreateTime());
                bean.setMsgContent(model.getMsgContent());

                // If the fragment is detached when a message arrives, the message is dropped and
                // no broadcast is sent.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The adapter and RecyclerView may only be changed on the UI thread. The new item
                // goes at the end and the list scrolls to it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mData.add(bean);
                        notificationAdapter.notifyItemInserted(mData.size() - 1);
                        mRecyclerView.smoothScrollToPosition(mData.size() - 1);
                    }
                });

                Intent intent = new Intent();
                intent.setAction("com.zt.dynamic_notification");
                activity.sendBroadcast(intent);
            }
        };

        // connect starts the handshake asynchronously. The first heartbeat check happens one
        // HEART_BEAT_RATE later.
        client.connect();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        notificationAdapter = new ImportantNotificationAdapter(getContext(), mData);
        mRecyclerView.setAdapter(notificationAdapter);

        mSwipeRefresh.setItemCount(999999);
    }

    /**
     * Always requests the first page, passing it as the string "1", and replaces the list through
     * updateRes. Older pages are added later by pull-to-refresh.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "1");  //Integer 是 页数
        xUtils.requestPostHttp(HttpUrl.getInstance().getImportantNotification(), map, ImportantNotificationModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object data) {
                total = ((ImportantNotificationModel) data).getData().getTotal(); //总页数

                List<ImportantNotificationModel.DataBean.ListBean> list = ((ImportantNotificationModel) data).getData().getList();
                notificationAdapter.updateRes(list);
                // Newest items sit at the bottom (older pages go in at index 0, pushes go at the
                // end), so after loading, the list scrolls to the last position.
                if (mData.size() > 0) {
                    mRecyclerView.smoothScrollToPosition(mData.size() - 1);
                }

                Intent intent = new Intent();
                intent.setAction("com.zt.dynamic_notification");
                getActivity().sendBroadcast(intent);
            }

            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    private void setListener() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example with total 3: the first two pulls load pages 2 and 3. The third makes
                // page 4, which fails the check, so it drops back to 3 and shows the hint; every
                // later pull takes the same branch.
                page++;
                if (page <= total) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", page);  //Integer 是 页数
                    xUtils.requestPostHttp(HttpUrl.getInstance().getImportantNotification(), map, ImportantNotificationModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object data) {
                            List<ImportantNotificationModel.DataBean.ListBean> list = ((ImportantNotificationModel) data).getData().getList();
                            // The older page is inserted at index 0. Scrolling to list.size() - 1
                            // keeps the last inserted item in view; with 10 items it scrolls to
                            // position 9.
                            mData.addAll(0, list);

                            notificationAdapter.notifyItemRangeInserted(0, list.size());
                            mRecyclerView.scrollToPosition(list.size() - 1);

                            if (mSwipeRefresh.isRefreshing()) {
                                mSwipeRefresh.setRefreshing(false);
                            }
                        }

                        @Override
                        public void getSuccess(String json) {

                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Undoing the increment on failure means the next pull retries the
                            // same page.
                            page--;
                            if (mSwipeRefresh.isRefreshing()) {
                                mSwipeRefresh.setRefreshing(false);
                            }
                        }
                    });
                } else {
                    page--;
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });

    }

    @OnClick({R.id.importantNotification_send_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.importantNotification_send_image:
                String content = mEditText.getText().toString();
                // Empty input is rejected with a toast before any request is made.
                if (!TextUtils.isEmpty(content)) {
                    sendImportantNotification(content);
                } else {
                    ToastUtil.showShort("发送内容不能为空");
                }
                break;
        }
    }

    private void sendImportantNotification(final String msgContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgContent", msgContent);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getSendImportantNotification(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String code, String json) {
                // disposeJson handles every response. The message is added locally only when the
                // code is "0", and the input is cleared only then, so failed text stays for
                // another try.
                CommonUtils.newInstance().disposeJson(json);
                if ("0".equals(code)) {
                    ImportantNotificationModel.DataBean.ListBean bean = new ImportantNotificationModel.DataBean.ListBean();
                    bean.setUserId(MyApplication.userId);
                    bean.setName(MyApplication.userName);
                    bean.setDepartmentName(MyApplication.departmentName);
                    bean.setImgPath(MyApplication.imagePath);
                    bean.setCreateTime(CommonUtils.newInstance().getTodayDateTime());
                    bean.setMsgContent(msgContent);

                    mData.add(bean);
                    notificationAdapter.notifyDataSetChanged();
                    mRecyclerView.smoothScrollToPosition(mData.size() - 1);

                    mEditText.setText("");
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.getInstance().e("ImportantNotificationFragment-onDestroyView()");
        // Detaches the cached root so onCreateView can return the same view after the view is
        // rebuilt.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds ButterKnife here rather than in onDestroyView, because the cached view and its
        // bound fields are reused across view recreations.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The heartbeat is removed before closing; otherwise its next run would find client null
        // and build a new one.
        mHandler.removeCallbacks(heartBeatRunnable);
        closeConnect();
    }

    /**
     * The client is set to null in finally, even if close throws.
     */
    private void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }

    /**
     * Uses the RFC 6455 draft. Its callbacks only log; the instance built in initView overrides
     * onMessage to handle messages.
     */
    public class JWebSocketClient extends WebSocketClient {
        public JWebSocketClient(URI serverUri) {
            super(serverUri, new Draft_6455());
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            LogUtil.getInstance().e("JWebSocketClient-onOpen()");
        }

        @Override
        public void onMessage(String message) {
            LogUtil.getInstance().e("JWebSocketClient-onMessage()");
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            LogUtil.getInstance().e("JWebSocketClient-onClose()");
        }

        @Override
        public void onError(Exception ex) {
            LogUtil.getInstance().e("JWebSocketClient-onError()=" + ex.getMessage());
        }
    }


}
