package diskcache;

/** An entry an object pool hands out and takes back. */
public class PooledEntry {
}
