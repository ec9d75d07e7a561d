package unnamed;

public final class EmptySegmentStub extends StubBase {}
