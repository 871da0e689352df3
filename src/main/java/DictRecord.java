/**
 * One dictionary entry: an English word and its transliterated translation.
 */
final class DictRecord {
    /**
     * Both fields are set once in the constructor; null or blank strings are kept as given.
     */
    private final String word;
    private final String translation;

    DictRecord(String word, String translation) {
        this.word = word;
        this.translation = translation;
    }

    public String getWord() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }
}
