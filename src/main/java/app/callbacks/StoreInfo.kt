package app.callbacks

/**
 * Where the app finds its quotes server, its API server and its store page.
 */
interface StoreInfo {
    /**
     * Where quotes are fetched from.
     */
    val quotesUrl: String
    val storeUrl: String
    /**
     * The base URL that API requests are built on.
     */
    val aPIServerBaseUrl: String

    /**
     * The app's package name as the store knows it.
     */
    fun getPackageName(): String
}
