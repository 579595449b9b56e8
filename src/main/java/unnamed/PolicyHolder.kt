package unnamed

/**
 * The no-argument instance the SDK's network module (DefinitionLambda kind 17) creates at start.
 * Its library roles stand in LibraryPolicyHolder, outside the build.
 */
class PolicyHolder(@JvmField val tag: Byte) {

    /**
     * Tag 18 matches no special branch, so this instance gets the default behaviour of every
     * tag-dependent method.
     */
    constructor() : this(18) {
    }
}
