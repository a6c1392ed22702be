/*
 * Drops the old creatives table at upgrade step 12. IF EXISTS means a missing table raises no
 * error.
 */
package app.database;

@Deprecated
class LegacyCreativeSql {
    static String dropTableSql() {
        return "DROP TABLE IF EXISTS creatives";
    }
}
