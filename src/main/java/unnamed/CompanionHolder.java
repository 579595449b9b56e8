package unnamed;

/** The shared companion instance that classes without companion members hold (stateless). */
public final class CompanionHolder {
}
