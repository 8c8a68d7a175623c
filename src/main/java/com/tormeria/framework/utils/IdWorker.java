/*
 * Builds 64-bit ids from the time since EPOCH, the datacenter and worker ids, and a
 * per-millisecond counter; the counter and last timestamp are static, so all instances share them
 * under one class lock.
 */
package com.tormeria.framework.utils;

/**
 * 雪花算法 id 生成器: 41 位时间戳, 5 位数据中心, 5 位机器, 12 位序列
 */
public class IdWorker {

    private static final long EPOCH = 1577836800000L;

    private static final long WORKER_ID_BITS = 5L;

    private static final long DATACENTER_ID_BITS = 5L;

    private static final long SEQUENCE_BITS = 12L;

    /**
     * Equals 4095; masking wraps the counter back to 0.
     */
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private final long workerId;

    private final long datacenterId;

    /**
     * 序列与上次时间戳为全类共享, 各实例生成的 id 互不重复
     */
    private static long sequence = 0L;

    private static long lastTimestamp = -1L;

    public IdWorker(long workerId, long datacenterId) {
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    public long nextId() {
        synchronized (IdWorker.class) {
            return next();
        }
    }

    private long next() {
        long timestamp = System.currentTimeMillis();
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // All 4096 ids of this millisecond are used, so this spins until the clock moves on.
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // Example: 1000 ms, datacenter 1, worker 2 and sequence 3 give 4194443267; both ids must
        // lie in 0–31 to fit their 5 bits.
        return ((timestamp - EPOCH) << (WORKER_ID_BITS + DATACENTER_ID_BITS + SEQUENCE_BITS))
                | (datacenterId << (WORKER_ID_BITS + SEQUENCE_BITS))
                | (workerId << SEQUENCE_BITS)
                | sequence;
    }
}
