/*
 * Declares a video player contract covering state queries, lifecycle calls, seeking, speed,
 * position reporting and volume. It holds no code, so implementations define the state transitions
 * and units.
 */
package media.player

/**
 * 视频播放器
 * isLive 是否是直播
 * isSeekable 是否可seek
 */
interface VideoPlayer {
    fun isReleased(): Boolean
    fun isPlaying(): Boolean
    fun isBuffering(): Boolean
    fun isInitialized(): Boolean
    fun isMuted(): Boolean

    /**
     * These are separate queries, so a caller that seeks should check isSeekable rather than infer
     * it from isLive.
     */
    fun isLive(): Boolean
    fun isSeekable(): Boolean

    fun isLooping(): Boolean
    fun isPrepared(): Boolean
    fun isStopped(): Boolean
    fun isCompleted(): Boolean
    fun isEnded(): Boolean
    fun isError(): Boolean
    fun canPause(): Boolean
    fun setDataSource(url: String?, headers: Map<String, String>?)
    fun stop()
    fun pause()
    fun resume() //恢复播放
    fun prepareAsync()
    fun reset()  //重设状态
    fun release()
    fun start()


    //播放进度
    /**
     * 跳转
     */
    fun seekTo(pos: Long)
    fun setPosition(position: Long)

    /**
     * 播放速度
     */
    fun setSpeed(speed: Float)

    /**
     * The explicit Unit return type is the same as leaving it out.
     */
    fun setContinueFromLastPosition(continueFromLastPosition: Boolean): Unit

    /**
     * 播放速度转换成系统实际倍数
     */
    fun toPlaybackRate(speed: Float): Float


    //位置信息
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun getBufferPercentage(): Int //加载进度
    fun getTcpSpeed(): Long


    fun getMaxVolume(): Int
    fun getVolume(): Int
    fun setVolume(volume: Int)

}
