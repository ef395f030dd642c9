package logtools

/** Debug switches, by name: an enabled one is a system property that reads "true". */
object DebugSettings {
    fun enable(name: String) {
        System.setProperty(name, "true")
    }
}
