package unnamed

/*
Suspend lambda body: loads the query through the repository's source.
 */
suspend fun SuspendCallLambda(
    repository: Repository,
    query: Query
) = repository.source.load(query)
