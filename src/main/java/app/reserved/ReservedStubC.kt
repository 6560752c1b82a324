/*
 * Declares ReservedStubC, an empty class with no members or behavior.
 */
package app.reserved

class ReservedStubC
