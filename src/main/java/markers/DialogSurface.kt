/*
 * Memberless marker extending DialogBase; DialogLayer, and through it cards and panels, builds on
 * it.
 */
package markers

interface DialogSurface : DialogBase
