// Stand-in for Agora's io.agora.meta.IMetaService (not served): only named as a component class.
package io.agora.meta;

public interface IMetaService {
}
