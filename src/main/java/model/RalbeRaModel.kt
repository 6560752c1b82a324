/*
 * Plain holders whose fields all have defaults, null for strings and nested objects and 0 for
 * time, so any field can be left out when building one.
 */
package model

/**
 * State-detection list data: the detection items with their action, and the detected states with their time.
 */
class RalbeRaModel {

    class RalbeRaItem(
        val itemId: String? = null,
        val title: String? = null,
        val priceText: String? = null,
        val action: Action? = null
    )

    class Action(val text: String? = null, val url: String? = null)

    class Item(val type: String? = null, val title: String? = null, val time: Long = 0, val extra: Extra? = null)

    class Extra(val value: String? = null)
}
