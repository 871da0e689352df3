/**
 * Loads no entries of its own; Dict only creates it, beside the other loaders.
 */
final class DictLoaderH {
}
