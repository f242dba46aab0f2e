package metadata

/** Metadata stored under a key in a MetadataStore; the code reads none of its members. */
interface MetadataProvider
