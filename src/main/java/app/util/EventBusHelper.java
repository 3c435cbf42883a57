/*
 * Posts events to EventBus's default bus through a shared EventPoster, so subscribers registered
 * on that default bus receive them.
 */
package app.util;

/**
 * 事件消息发送工具类
 */
public final class EventBusHelper {

    /**
     * 发送消息
     */
    public static void postEvent(Object event) {
        // The instance field is set during class initialisation, so it is ready before the first
        // post.
        instance.post(event);
    }

    /**
     * 事件发送者类（伴生对象,单例对象）
     */
    public static final class EventPoster {
        public final void post(Object event) {
            // 通过全局事件总线发送
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    /**
     * 伴生对象
     */
    public static final EventPoster instance = new EventPoster();
}
