/*
 * Mutable registry of five lists, built either from a Coil ComponentRegistry or from
 * ModuleDefinitions. The Coil path evaluates its two lazy lists and wraps each entry. The add
 * methods append further mapper and fetcher registrations afterwards.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.KClass;
import coil3.map.Mapper;
import coil3.fetch.Fetcher;
import coil3.ComponentRegistry;
import coil3.decode.Decoder;

public final class ModuleRegistry {
    public final ArrayList items;
    public final ArrayList typedEntries;
    public final ArrayList extraEntries;
    public final ArrayList factoryEntries;
    public final ArrayList providerEntries;

    public ModuleRegistry(ComponentRegistry definitions) {
        this.items = ListUtils.toArrayList(definitions.items);
        this.typedEntries = ListUtils.toArrayList(definitions.typedEntries);
        this.extraEntries = ListUtils.toArrayList(definitions.extraEntries);
        // getValue evaluates the lazy factory list at construction time.
        Iterable factories = (List) definitions.lazyFactories.getValue();
        ArrayList factoryList = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) factories) {
            // Each factory pair is wrapped in a kind-14 SwitchedTask rather than stored as the
            // bare pair.
            factoryList.add(new SwitchedTask((byte) 14, pair));
        }

        this.factoryEntries = factoryList;
        Iterable providers = (List) definitions.lazyProviders.getValue();
        ArrayList providerList = new ArrayList<>();
        for (Decoder.Factory definition : (Iterable<Decoder.Factory>) providers) {
            // Each decoder factory is wrapped in a kind-0 ProviderLambda.
            providerList.add(new ProviderLambda(definition, (byte) 0));
        }

        this.providerEntries = providerList;
    }

    public void addEntry(Mapper handler, KClass typeRef) {
        Pair pair = new Pair(handler, typeRef);
        // addEntry and addClassEntry differ only in whether the type is a KClass or a Java Class.
        // Both store a plain Pair in typedEntries.
        this.typedEntries.add(pair);
    }

    public void addClassEntry(Mapper handler, Class type) {
        Pair pair = new Pair(handler, type);
        this.typedEntries.add(pair);
    }

    /**
     * factoryEntries can hold SwitchedTask, TaggedPair and Pair objects, so readers must accept
     * all three.
     */
    public void addFactory(Fetcher.Factory handler, KClass typeRef) {
        // Kotlin-class fetchers are wrapped in a kind-12 TaggedPair, while addClassFactory stores
        // a plain Pair for Java classes.
        TaggedPair pair = new TaggedPair(handler, typeRef, (byte) 12);
        this.factoryEntries.add(pair);
    }

    public void addClassFactory(Fetcher.Factory handler, Class type) {
        Pair pair = new Pair(handler, type);
        this.factoryEntries.add(pair);
    }

    public ModuleRegistry(ModuleDefinitions definitions) {
        // Takes all five lists from ModuleDefinitions without wrapping any entry.
        this.items = ListUtils.toArrayList(definitions.items);
        this.typedEntries = ListUtils.toArrayList(definitions.typedEntries);
        this.extraEntries = ListUtils.toArrayList(definitions.extraEntries);
        this.factoryEntries = ListUtils.toArrayList(definitions.factoryEntries);
        this.providerEntries = ListUtils.toArrayList(definitions.providerEntries);
    }
}
