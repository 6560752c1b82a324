package observable

/**
 * Holds a value that may be null and notifies registered observers when it changes.
 */
interface ObservableValue<T> {
    /**
     * 获取值
     *
     * @return 值
     */
    fun getValue(): T?

    /**
     * 添加值变化监听器
     *
     * @param observer 被添加的监听者
     */
    fun addObserver(observer: Observer)

    /**
     * 移除值变化监听器
     *
     * @param observer 被移除的监听者
     */
    fun removeObserver(observer: Observer)
}
