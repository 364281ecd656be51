/*
 * Pairs any object with an int size and orders the pairs largest first, so size 5 sorts before
 * size 3.
 */
package tornebex;

public class ObjectWithLength implements Comparable<ObjectWithLength>{
    public int size = 0;
    public Object slave = null;

    public ObjectWithLength(int n, Object slave) {
        this.size = n;
        this.slave = slave;
    }
    
    // 按size降序排列
    public int compareTo(ObjectWithLength other) {
        return (size==other.size?0:(size>other.size?-1:1));
    }
}
