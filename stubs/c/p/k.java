package c.p;

/** Stand-in for the lifecycle library's observer marker, which can't be had here. */
public interface k {
}
