package app.ui.core

/**
 * A screen component that a ComponentTask runs; only the type is named.
 */
interface Component {

    /** Told by a ComponentTask about the component it ran; only the type is named. */
    interface ComponentCallback
}
