package app.jalvatia.ui

/** One row of the city picker list and the data it shows. */
class ItemData(val data: Any?)
