/*
 * Declares an empty final class with no members, carrying only lint-suppression annotations.
 */
package app.collect;

@SuppressWarnings({"PrivateConstructorForUtilityClass",
        "OverloadedVarargsMethod",
        "SingularMethod",
        "MultiplePackagePrivateClassesInAClassFile"})
public final class CollectionHelperB2 {}
