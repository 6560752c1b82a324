package markers

/**
 * Root of the dialog markers: DialogFrame, DialogHost and DialogSurface extend it; no members.
 */
interface DialogBase
