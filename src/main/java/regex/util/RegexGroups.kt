/*
 * Lets a match's groups be looked up by name, and throws UnsupportedOperationException when the
 * collection cannot look groups up by name.
 */
package regex.util

@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    return (this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(
        name
    )
}
