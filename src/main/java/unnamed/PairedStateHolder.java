/*
 * A StateHolder that returns the provider and data source given at construction, with no further
 * logic.
 */
package unnamed;

public final class PairedStateHolder extends StateHolder {
    public final PairedProvider provider;
    public final DataSource dataSource;

    public PairedStateHolder(PairedProvider provider, DataSource dataSource) {
        this.provider = provider;
        this.dataSource = dataSource;
    }

    @Override
    public final DataSource getDataSource() {
        return this.dataSource;
    }

    @Override
    public final Provider getProvider() {
        return this.provider;
    }
}
